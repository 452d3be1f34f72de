/*
 * Sets the window title to the key_book_id string extra of the starting intent and does nothing
 * else.
 */
package com.evvatia.reader.ui.activity;

import android.app.Activity;
import android.os.Bundle;

public class CoolReaderActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("key_book_id"));
    }
}

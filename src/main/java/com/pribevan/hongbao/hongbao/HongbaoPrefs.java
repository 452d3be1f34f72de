package com.pribevan.hongbao.hongbao;

import android.content.Context;

import com.evvatia.reader.App;

/**
 * Writes the desk_closed flag to the app's private hongbao preferences with apply; each
 * getInstance returns a new object.
 */
public class HongbaoPrefs {

    public static HongbaoPrefs getInstance() {
        return new HongbaoPrefs();
    }

    public void setDeskClosed(boolean closed) {
        App.instance.getSharedPreferences("hongbao", Context.MODE_PRIVATE).edit().putBoolean("desk_closed", closed).apply();
    }
}

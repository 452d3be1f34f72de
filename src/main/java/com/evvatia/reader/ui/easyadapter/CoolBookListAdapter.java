/*
 * List adapter for book entries that draws each row with the platform's one-line
 * simple_list_item_1 layout; initAdapter builds it through its Context constructor.
 */
package com.evvatia.reader.ui.easyadapter;

import android.content.Context;

import com.evvatia.reader.bean.cool.CoolBookDetailData;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class CoolBookListAdapter extends RecyclerArrayAdapter<CoolBookDetailData> {

    public CoolBookListAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1);
    }
}

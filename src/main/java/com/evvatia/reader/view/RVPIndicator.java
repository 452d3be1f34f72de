/*
 * Tab strip that inflates one tab_item TextView per title and ties the tabs to a ViewPager:
 * tapping a tab selects the page at its index, and each page change recolours the tabs, red for
 * the selected one and grey for the rest. setTabItemTitles has to run before setViewPager, because
 * click listeners go only to children present at that moment.
 */
package com.evvatia.reader.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvatia.reader.R;

import java.util.List;

public class RVPIndicator extends LinearLayout {

    public RVPIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabItemTitles(List<String> titles) {
        for (String title : titles) {
            inflate(getContext(), R.layout.tab_item, this);
            ((TextView) getChildAt(getChildCount() - 1)).setText(title);
        }
    }

    public void setViewPager(ViewPager viewPager, int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(view -> viewPager.setCurrentItem(indexOfChild(view)));
        }
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                highlight(page);
            }
        });
        // highlight is also called directly because setCurrentItem to the page already shown fires
        // no onPageSelected.
        viewPager.setCurrentItem(position);
        highlight(position);
    }

    private void highlight(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? 0xFFC62828 : 0xFF757575);
        }
    }
}

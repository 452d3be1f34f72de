/*
 * Supplies the two pages of the origin pager. Each position gets a new CoolFragment_hot, so both
 * tabs hold the same kind of fragment. Positions outside 0 to 1 return null, but getCount keeps
 * the pager inside that range. currentFragment tracks the page the pager last made primary.
 */
package com.evvatia.reader.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvatia.reader.R;
import com.evvatia.reader.ui.fragment.CoolFragment_hot;

public class OriginFragmentViewPagerAdapter extends FragmentPagerAdapter {

    public Fragment currentFragment;
    private Context context;

    public OriginFragmentViewPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The page is recorded before delegating, so currentFragment is always the object most
        // recently passed in as primary.
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // There are no page titles here; the activity gives the tab labels to the indicator
        // directly.
        return null;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
            case 1:
                return CoolFragment_hot.newInstance();
            default:
                return null;
        }

    }

    @Override
    public int getCount() {
        return 2;
    }

    /**
     * Inflates tab_item with no parent and passes it to configureTabView. That method is empty, so
     * the view is returned as inflated.
     */
    public View createTabView(final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.tab_item, null);
        configureTabView(view, position);
        return view;
    }

    public void configureTabView(View tabView, int position) {
    }
}

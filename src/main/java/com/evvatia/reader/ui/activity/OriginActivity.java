/*
 * Shows a screen with a title and two tabs, where an indicator is linked to a ViewPager.
 * initViewPager reads the titles that initData added, and it uses views that must already be
 * bound. So initData has to run before initViewPager.
 */
package com.evvatia.reader.ui.activity;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;

import com.evvatia.reader.R;
import com.evvatia.reader.component.AppComponent;
import com.evvatia.reader.base.BaseActivity;
import com.evvatia.reader.ui.adapter.OriginFragmentViewPagerAdapter;
import com.evvatia.reader.view.RVPIndicator;

import java.util.ArrayList;
import java.util.List;

public class OriginActivity extends BaseActivity {

    @Bind(R.id.txt_title)
    TextView txt_title;
    @Bind(R.id.indicatorSubRank)
    RVPIndicator rvpIndicator;
    @Bind(R.id.vp_origin)
    ViewPager vp_origin;

    /**
     * Holds the tab labels added by initData. Its two entries line up with the adapter's fixed
     * count of 2 pages.
     */
    List<String> titles = new ArrayList<>();
    OriginFragmentViewPagerAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_origin;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {

    }

    @Override
    public void initToolbar() {
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ab_back);
            toolbar.setTitle("");
        }
        txt_title.setText("原创");
    }

    @Override
    public void initData() {
        titles.add("最新");
        titles.add("最热");
    }

    @Override
    public void initViewPager() {
        adapter = new OriginFragmentViewPagerAdapter(getSupportFragmentManager(), OriginActivity.this);
        rvpIndicator.setTabItemTitles(titles);
        vp_origin.setAdapter(adapter);
        // A limit of 2 keeps the pages around the current one alive. With only pages 0 and 1,
        // neither is torn down when swiping.
        vp_origin.setOffscreenPageLimit(2);
        // This runs after the adapter and titles are set, so the indicator is linked to a pager
        // that already has its pages, starting at page 0.
        rvpIndicator.setViewPager(vp_origin, 0);
    }
}

/*
 * Shows a translucent screen with a single page, which hosts a HongbaoInfoFragment in a ViewPager.
 * Tapping the desk_blank view finishes the activity. Both onPause and onDestroy mark the desk as
 * closed in HongbaoPrefs. The first page shown comes from the static currentPage.
 */
package com.pribevan.hongbao.hongbao;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.pribevan.hongbao.R;

public class WxRedEnvelopeDeskActivity extends FragmentActivity {
    public static final String ACTION_NAME = "action.WxRedEnvelope.Activity";

    private ViewPager viewPager;

    /**
     * Because it is static, it is shared by every instance of this activity for as long as the
     * process lives.
     */
    private static int currentPage = 0;

    private PagerAdapter pagerAdapter;

    /**
     * The adapter's getItem creates this lazily and reuses it on later calls.
     */
    public HongbaoInfoFragment infoFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.wx_desk_layout);

        // A tap on desk_blank closes this screen.
        findViewById(R.id.desk_blank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        viewPager = findViewById(R.id.viewpager);
        pagerAdapter = createPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        setTranslucentStatus();
        viewPager.setCurrentItem(currentPage);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The flag is set in both onPause and onDestroy. It is therefore already set once the
        // screen leaves the foreground, even if the activity is never destroyed.
        HongbaoPrefs.getInstance().setDeskClosed(true);
    }

    @Override
    protected void onPause() {
        super.onPause();

        HongbaoPrefs.getInstance().setDeskClosed(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 设置透明状态栏
     */
    protected void setTranslucentStatus() {
        // FLAG_TRANSLUCENT_STATUS exists from API 19, KitKat; older devices skip this and keep
        // their normal status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }


    private FragmentPagerAdapter createPagerAdapter() {

        return new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                // There is exactly one page, so getItem is only asked for position 0.
                return 1;
            }

            @Override
            public Fragment getItem(int i) {
                Fragment fragment = null;
                if (i == 0) {

                    // Reuses the same fragment if getItem is called again, and keeps a reference
                    // the activity can reach through infoFragment.
                    if (infoFragment == null)
                        infoFragment = new HongbaoInfoFragment();
                    fragment = infoFragment;

                }
                return fragment;

            }

        };

    }
}

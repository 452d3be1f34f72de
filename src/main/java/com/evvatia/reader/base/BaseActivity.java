/*
 * Gives activities a fixed setup order: set the layout from getLayoutId, bind views, make an
 * optional toolbar's navigation button close the activity, hand over the app-wide component, then
 * run initToolbar, initData and initViewPager in that order.
 */
package com.evvatia.reader.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toolbar;

import butterknife.ButterKnife;

import com.evvatia.reader.App;
import com.evvatia.reader.R;
import com.evvatia.reader.component.AppComponent;

public abstract class BaseActivity extends FragmentActivity {

    protected Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(view -> finish());
        }
        // App.instance is set in App.onCreate, which the platform runs before any activity is
        // created.
        injectComponent(App.instance.appComponent);
        initToolbar();
        initData();
        initViewPager();
    }

    public abstract int getLayoutId();

    protected abstract void injectComponent(AppComponent appComponent);

    public abstract void initToolbar();

    public abstract void initData();

    public abstract void initViewPager();
}

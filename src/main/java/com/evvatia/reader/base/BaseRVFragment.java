/*
 * Base for fragments that show a list in an EasyRecyclerView. onCreateView inflates the layout,
 * finds the view with id recyclerview, lets the subclass take the app component, then calls
 * initViews and loadInitialData before returning the view. A subclass calls initAdapter from those
 * hooks to build its adapter, register this fragment as the adapter's listener and optionally hook
 * pull-to-refresh to loadData.
 */
package com.evvatia.reader.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvatia.reader.App;
import com.evvatia.reader.R;
import com.evvatia.reader.component.AppComponent;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public abstract class BaseRVFragment<T1, T2> extends Fragment implements RecyclerArrayAdapter.Listener {

    public T1 mPresenter;
    protected Context mContext;
    protected EasyRecyclerView mRecyclerView;
    protected RecyclerArrayAdapter<T2> mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Set before injection and initViews so that initAdapter can pass the context to the
        // adapter constructor.
        mContext = getActivity();
        mRecyclerView = view.findViewById(R.id.recyclerview);
        injectComponent(App.instance.appComponent);
        initViews();
        loadInitialData();
        return view;
    }

    public abstract int getLayoutId();

    protected abstract void injectComponent(AppComponent appComponent);

    public abstract void initViews();

    public abstract void loadInitialData();

    protected abstract void setupLayoutManager();

    public abstract void loadMore();

    protected void initAdapter(Class<? extends RecyclerArrayAdapter<T2>> adapterClass,
                               boolean refreshable, boolean loadMoreable) {
        try {
            // The adapter class needs a public constructor taking one Context; if it has none or
            // that constructor throws, the error is rethrown unchecked.
            mAdapter = adapterClass.getConstructor(Context.class).newInstance(mContext);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        mAdapter.setListener(this, loadMoreable);
        if (refreshable) {
            // The base loadData only marks the view as refreshing, so fetching fresh data depends
            // on a subclass override.
            mRecyclerView.setRefreshListener(this::loadData);
        }
        // mRecyclerView must already be found, so initAdapter only works once onCreateView has run
        // past the findViewById call.
        setupLayoutManager();
        mRecyclerView.setAdapter(mAdapter);
    }

    public void loadData() {
        mRecyclerView.setRefreshing(true);
    }

    protected void handleLoadMore() {
        loadMore();
    }
}

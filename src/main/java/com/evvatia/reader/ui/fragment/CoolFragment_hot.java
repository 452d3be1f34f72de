/*
 * Shows a paged, two-column list of books for one category, loaded through CoolPresenter. loadData
 * resets offset to 0 and asks for the first PAGE_SIZE items, while loadMore asks from the current
 * offset. onBookListLoaded clears the list for a first page, appends the items, moves offset
 * forward and stops paging when next is not 1. Each response's version string is sent back on
 * later requests and kept per category in SharedPreferences. Tapping an item opens a reader or
 * series screen, depending on its type.
 */
package com.evvatia.reader.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.evvatia.reader.R;
import com.evvatia.reader.component.AppComponent;
import com.evvatia.reader.component.FragmentComponent;
import com.evvatia.reader.base.BaseRVFragment;
import com.evvatia.reader.bean.cool.CoolBookDetailData;
import com.evvatia.reader.bean.cool.CoolBookListData;
import com.evvatia.reader.bean.cool.CoolCateListData;
import com.evvatia.reader.ui.contract.CoolContract;
import com.evvatia.reader.ui.activity.CoolReaderActivity;
import com.evvatia.reader.ui.activity.CoolSeriesActivity;
import com.evvatia.reader.ui.presenter.CoolPresenter;
import com.evvatia.reader.ui.easyadapter.CoolBookListAdapter;
import com.umeng.analytics.MobclickAgent;

public class CoolFragment_hot extends BaseRVFragment<CoolPresenter, CoolBookDetailData>
        implements CoolContract.CoolView {

    /**
     * This is the number of items asked for per request. offset moves by the count actually
     * returned, not by this value.
     */
    public static final int PAGE_SIZE = 10;

    /**
     * Counts the items received since the last reset. While it is 0, the next response counts as
     * the first page.
     */
    private int offset = 0;
    /**
     * The constructor sets this to -3. It also names the SharedPreferences file and key, as "-3s".
     */
    private int cateId;
    /**
     * Holds the last version from a book-list response. It is null until the first response
     * arrives.
     */
    private String version;


    public CoolFragment_hot() {
        // Required empty public constructor
        cateId = -3;

    }

    public static CoolFragment_hot newInstance() {
        return new CoolFragment_hot();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cool;
    }

    @Override
    public void loadInitialData() {
        loadData();
    }

    @Override
    public void initViews() {
        initAdapter(CoolBookListAdapter.class, true, true);

        mRecyclerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        FragmentComponent.builder().appComponent(appComponent)
                .build()
                .inject(this);
    }


    @Override
    protected void setupLayoutManager() {
        // Uses two columns in a vertical staggered grid, so items of different heights pack into
        // columns.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(
                2, StaggeredGridLayoutManager.VERTICAL));

    }

    @Override
    public void onLoadMore() {
        handleLoadMore();
    }

    @Override
    public void stopRefreshing() {

        mRecyclerView.setRefreshing(false);
    }

    @Override
    public void onItemClick(int position) {
        MobclickAgent.onEvent(getActivity(), "shuanga_home_chatclick");

        // The item's type picks the target: 0 opens CoolReaderActivity with key_book_id, and 2
        // opens CoolSeriesActivity with key_s_id. Any other type does nothing. bookid is sent as a
        // string.
        CoolBookDetailData bookDetailItem = mAdapter.getItem(position);

        if (bookDetailItem.type == 0) {// 单本

            Intent intent = new Intent(getActivity(), CoolReaderActivity.class);

            intent.putExtra("key_book_id", bookDetailItem.bookid + "");
            getActivity().startActivity(intent);

        } else if (bookDetailItem.type == 2) {

            Intent intent = new Intent(getActivity(), CoolSeriesActivity.class);

            intent.putExtra("key_s_id", bookDetailItem.bookid + "");

            getActivity().startActivity(intent);


        }

    }

    @Override
    public void loadData() {


        super.loadData();

        // Resetting offset makes the response to this request replace the current items instead of
        // being added to them.
        offset = 0;
        mPresenter.loadBookList(offset, PAGE_SIZE, cateId,
                loadVersion(cateId, version), 2);

    }

    @Override
    public void onResume() {
        super.onResume();

        mAdapter.refresh();
    }

    @Override
    public void onDestroy() {
        if (mAdapter != null) {
            mAdapter.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onCateListLoaded(CoolCateListData data) {
    }

    private void emptyHook() {
    }

    @Override
    public void onBookListLoaded(CoolBookListData data) {

        // A response that arrives while offset is 0 replaces the list instead of appending to it.
        if (offset == 0) {
            mAdapter.clear();
        }
        // next equal to 1 means more pages exist; any other value turns off load-more.
        if (data.next != 1) {
            mAdapter.stopMore();
        }

        version = data.version;

        // Example: after a first page of 10 items and a second of 7, offset is 17, where the next
        // request starts.
        offset += data.list.size();
        mRecyclerView.setRefreshing(false);
        mAdapter.addAll(data.list);
    }

    @Override
    public void loadMore() {
        // Carries on from offset in the same category, sending the latest version the response
        // gave.
        mPresenter.loadBookList(offset, PAGE_SIZE, cateId,
                loadVersion(cateId, version), 2);
    }

    /**
     * 保存本地 数据
     */
    public void saveVersion(int id, String s) {
        // Each id gets its own preferences file, named the same as its key; for example, id -3
        // uses file and key "-3s".
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(
                id + "s", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(id + "s", s);
        // commit writes to storage synchronously on the calling thread.
        editor.commit();
    }

    /**
     * 读取本地 数据：本地未缓存时先保存 s；返回 s，否则本地数据，否则 "0"
     */
    public String loadVersion(int id, String s) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(
                id + "s", Context.MODE_PRIVATE);
        String stored = sharedPreferences.getString(id + "s", null);

        // Sends s, else the stored version, else "0"; the first call for an id stores s.
        if (stored == null) {
            // Example: with nothing stored and s null, the call returns "0". Later, with s equal
            // to "v", it returns "v", and it saves "v" if nothing is stored yet.
            saveVersion(id, s);
            stored = "0";
        }
        return s == null ? stored : s;
    }


}

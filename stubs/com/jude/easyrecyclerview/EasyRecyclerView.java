// Stand-in for the list library's view (not served): a pull down at the top refreshes.
package com.jude.easyrecyclerview;

import android.content.Context;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class EasyRecyclerView extends FrameLayout {

    public final GridView grid;
    public boolean refreshing;
    private Runnable refreshListener;
    private float downY;

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new GridView(context);
        addView(grid);
    }

    public void setLayoutManager(StaggeredGridLayoutManager layoutManager) {
        grid.setNumColumns(layoutManager.spanCount);
    }

    public void setAdapter(RecyclerArrayAdapter<?> adapter) {
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((list, item, position, id) -> adapter.listener.onItemClick(position));
    }

    public void setRefreshListener(Runnable listener) {
        refreshListener = listener;
    }

    /**
     * This stub only records the flag, while the library's view also shows or hides its
     * pull-to-refresh spinner.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && refreshListener != null
                && event.getY() - downY > 100 && !grid.canScrollVertically(-1)) {
            refreshListener.run();
        }
        return super.dispatchTouchEvent(event);
    }
}

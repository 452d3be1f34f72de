// Stand-in for the list library's adapter (not served): showing the last item asks for more.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.Collection;

/**
 * This stub builds on the platform ArrayAdapter for list rows, while the library's
 * RecyclerArrayAdapter is a RecyclerView adapter with view holders.
 */
public class RecyclerArrayAdapter<T> extends ArrayAdapter<T> {

    public interface Listener {
        void onLoadMore();

        void onItemClick(int position);
    }

    public Listener listener;
    private boolean loadMoreable, stopped, loading;

    public RecyclerArrayAdapter(Context context, int resource) {
        super(context, resource);
    }

    public void setListener(Listener listener, boolean loadMoreable) {
        this.listener = listener;
        this.loadMoreable = loadMoreable;
        stopped = !loadMoreable;
    }

    public void stopMore() {
        stopped = true;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public void addAll(Collection<? extends T> items) {
        loading = false;
        super.addAll(items);
    }

    @Override
    public void clear() {
        stopped = !loadMoreable;
        loading = false;
        super.clear();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == getCount() - 1 && !stopped && !loading) {
            loading = true;
            parent.post(listener::onLoadMore);
        }
        return super.getView(position, convertView, parent);
    }
}

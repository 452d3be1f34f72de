/*
 * Fetches one page of the book list from the server on an AsyncTask, parses the JSON into
 * CoolBookListData off the main thread and reports back on it. Success goes to onBookListLoaded;
 * any failure, network or parse, ends in stopRefreshing.
 */
package com.evvatia.reader.ui.presenter;

import android.os.AsyncTask;

import com.evvatia.reader.bean.cool.CoolBookDetailData;
import com.evvatia.reader.bean.cool.CoolBookListData;
import com.evvatia.reader.ui.contract.CoolContract;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URL;
import java.util.Scanner;

public class CoolPresenter {

    private String baseUrl;
    private CoolContract.CoolView view;

    public CoolPresenter(String baseUrl, CoolContract.CoolView view) {
        this.baseUrl = baseUrl;
        this.view = view;
    }

    public void loadBookList(int offset, int limit, int cateId, String version, int type) {
        new AsyncTask<Void, Void, CoolBookListData>() {
            @Override
            protected CoolBookListData doInBackground(Void... params) {
                try {
                    // Builds a GET URL such as baseUrl +
                    // book/list?offset=0&limit=10&cateId=-3&version=0&type=2, joined with no
                    // separator, so baseUrl has to end with a slash; the \A delimiter makes next()
                    // return the whole body as one token.
                    JSONObject json = new JSONObject(new Scanner(new URL(baseUrl + "book/list?offset="
                            + offset + "&limit=" + limit + "&cateId=" + cateId + "&version=" + version
                            + "&type=" + type).openStream(), "UTF-8").useDelimiter("\\A").next());
                    CoolBookListData data = new CoolBookListData();
                    // next, version and list are all required, as are bookid, type and name in
                    // each item; a missing key or wrong type throws and the load counts as failed.
                    data.next = json.getInt("next");
                    data.version = json.getString("version");
                    JSONArray list = json.getJSONArray("list");
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject item = list.getJSONObject(i);
                        CoolBookDetailData book = new CoolBookDetailData();
                        book.bookid = item.getInt("bookid");
                        book.type = item.getInt("type");
                        book.name = item.getString("name");
                        data.list.add(book);
                    }
                    return data;
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(CoolBookListData data) {
                // onPostExecute runs on the main thread, so both view callbacks may touch the UI.
                if (data == null) {
                    view.stopRefreshing();
                } else {
                    view.onBookListLoaded(data);
                }
            }
        }.execute();
    }
}

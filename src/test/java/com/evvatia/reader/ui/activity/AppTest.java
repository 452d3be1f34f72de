/*
 * Robolectric tests that drive the app through its launcher and desk intents against a local
 * BookServer serving stubs/books.json at the server_url address. start resolves an intent to its
 * activity class through the package manager and runs it through setup; waitFor alternates real
 * sleeps with idling the main looper so results from background HTTP calls can post back. The
 * tests check the origin screen's title and tabs, paging and pull-to-refresh, taps opening a book
 * or a series by type, and the desk page storing desk_closed.
 */
package com.evvatia.reader.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import bookserver.BookServer;

import com.evvatia.reader.App;
import com.evvatia.reader.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    BookServer server;
    OriginActivity origin;
    EasyRecyclerView list;

    ActivityController<? extends Activity> start(Intent intent) throws Exception {
        String name = App.instance.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
    }

    void startOrigin() throws Exception {
        server = new BookServer(App.instance.getString(R.string.server_url), "stubs/books.json");
        origin = (OriginActivity) start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).get();
        list = origin.findViewById(R.id.recyclerview);
        // 13 rows need both pages of 10 and 3, so the data file is expected to hold 13 books.
        waitFor(() -> list.grid.getCount() == 13);
    }

    @After
    public void stopServer() {
        // startDesk never starts a server, so the field may still be null here.
        if (server != null) {
            server.stop();
        }
    }

    void waitFor(BooleanSupplier condition) throws Exception {
        // At most 250 rounds of 20 ms, about five seconds, before the final assert fails.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Idling the main looper lets posted main-thread work, such as AsyncTask results, run
            // during the wait.
            shadowOf(origin.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void startOriginScreen() throws Exception {
        startOrigin();
        TextView hot = (TextView) origin.rvpIndicator.getChildAt(1);
        String shown = origin.txt_title.getText() + " | " + ((TextView) origin.rvpIndicator.getChildAt(0)).getText()
                + " " + hot.getText() + " |";
        for (int i = 0; i < 13; i++) {
            shown += " " + list.grid.getItemAtPosition(i);
        }
        System.out.println(shown);
        // Only the prefix is checked; the full line with all 13 names is printed for inspection.
        assertTrue(shown.startsWith("原创 | 最新 最热 | 山海 长夜"));
        hot.performClick();
        assertEquals(1, origin.vp_origin.getCurrentItem());
        // After the tap, the second tab holds page 1 and has the red highlight colour.
        assertEquals(0xFFC62828, hot.getCurrentTextColor());
        ((ViewGroup) origin.findViewById(R.id.toolbar)).getChildAt(1).performClick();
        assertTrue(origin.isFinishing());
    }

    @Test
    public void startDesk() throws Exception {
        ActivityController<? extends Activity> desk = start(new Intent("action.WxRedEnvelope.Activity"));
        ViewGroup page = (ViewGroup) ((ViewGroup) desk.get().findViewById(R.id.viewpager)).getChildAt(0);
        System.out.println("Desk: " + ((TextView) page.getChildAt(0)).getText());
        desk.get().findViewById(R.id.desk_blank).performClick();
        assertTrue(desk.get().isFinishing());
        // Pausing the activity is what the next assertion relies on to find desk_closed stored as
        // true.
        desk.pause();
        assertTrue(App.instance.getSharedPreferences("hongbao", Context.MODE_PRIVATE).getBoolean("desk_closed", false));
    }

    void pullDown() {
        // A 200-pixel drag down from y 0 clears the 100-pixel threshold EasyRecyclerView needs
        // before calling its refresh listener.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 9, 0, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 9, 200, 0));
    }

    @Test
    public void pagesUntilNextIsNotOneAndPullingDownReloads() throws Exception {
        startOrigin();
        // Each list asks for 0 then 10, sending "0" until the server has given a version.
        Thread.sleep(200);
        waitFor(() -> server.queries.size() == 4);
        // The two lists' requests arrive in no fixed order, so they are sorted before comparing;
        // the fixed limit, cateId and type parts are stripped below.
        Collections.sort(server.queries);
        assertEquals("[offset=0&version=0, offset=0&version=0, offset=10&version=1, offset=10&version=1]",
                server.queries.toString().replaceAll("&limit=10&cateId=-3|&type=2", ""));
        // New data with version 2 and one book, so a reload has a visibly different result.
        server.data = new JSONObject("{version: 2, list: [{bookid: 7, type: 1, name: x}]}");
        pullDown();
        // The reload is asynchronous, so right after the pull the old 13 rows are still shown.
        assertEquals(13, list.grid.getCount());
        waitFor(() -> list.grid.getCount() == 1 && !list.refreshing);
        server.stop();
        // With the server stopped the request fails, the presenter calls stopRefreshing and the
        // single row must remain.
        pullDown();
        waitFor(() -> !list.refreshing);
        assertEquals(1, list.grid.getCount());
    }

    String open(int position) throws Exception {
        list.grid.performItemClick(null, position, position);
        Intent intent = shadowOf(origin).getNextStartedActivity();
        // Returns the started activity's title and class name, or null when the tap started no
        // activity.
        return intent == null ? null : start(intent).get().getTitle() + " " + intent.getComponent().getClassName();
    }

    @Test
    public void tapOpensBookOrSeriesByType() throws Exception {
        startOrigin();
        // Going by the data file's types, row 0 opens a reader titled with id 1, row 1 starts
        // nothing and row 2 opens a series titled 3.
        assertEquals("1 " + CoolReaderActivity.class.getName(), open(0));
        assertEquals(null, open(1));
        assertEquals("3 " + CoolSeriesActivity.class.getName(), open(2));
    }
}

// Stand-in for the Umeng analytics service: logs the event.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    public static void c(Context context, String event) {
        Log.i("MobclickAgent", event);
    }
}

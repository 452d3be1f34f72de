/*
 * Keeps the running application reachable through a static field and creates the shared component,
 * setting its base URL from the server_url string resource.
 */
package com.evvatia.reader;

import android.app.Application;

import com.evvatia.reader.component.AppComponent;

public class App extends Application {

    public static App instance;
    public AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appComponent = new AppComponent();
        appComponent.baseUrl = getString(R.string.server_url);
    }
}

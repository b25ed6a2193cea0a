package com.evbelix.tvitaly;

import android.app.Application;

/** The application, kept as the context for code outside an activity. */
public class App extends Application {

    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static App getContext() {
        return instance;
    }
}

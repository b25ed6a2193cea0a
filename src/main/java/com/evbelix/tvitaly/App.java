/*
 * Keeps the running Application in a static field so getContext can return it from anywhere;
 * before onCreate runs it gives null.
 */
package com.evbelix.tvitaly;

import android.app.Application;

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

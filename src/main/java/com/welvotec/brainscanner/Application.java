package com.welvotec.brainscanner;

import android.content.Context;

/**
 * Keeps the application context for the classes that have none of their own, such as SharedPrefs.
 */
public class Application extends android.app.Application {

    public static final String APP_TAG = "BrainScanner";

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}

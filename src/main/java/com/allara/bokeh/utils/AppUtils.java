package com.allara.bokeh.utils;

import android.app.Application;

import com.allara.bokeh.ad.AppOpenManager;

/**
 * Base Application of the ad layer: opens the ad preferences and starts the app-open manager
 * before any screen runs.
 */
public class AppUtils extends Application {
    public static PreferenceStore sharedPreferencesHelper;
    public static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        sharedPreferencesHelper = PreferenceStore.fromContext(this);
        appOpenManager = new AppOpenManager(this);
    }
}

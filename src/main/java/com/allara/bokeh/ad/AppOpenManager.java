/*
 * Loads and shows AdMob app-open ads for the whole process. Its activity callbacks keep track of
 * the latest created, started or resumed activity, which every load and show uses. The ad switches
 * in preferences and a non-empty id list gate loading, and ids are used in turn. Showing clears
 * the held ad, so each ad is shown once; a foreground return shows the held ad and otherwise
 * starts loading one for next time.
 */
package com.allara.bokeh.ad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.allara.bokeh.utils.AppConfig;
import com.allara.bokeh.utils.AppUtils;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AppOpenAd;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;

import listener.AppOpenListener;

/**
 * App-open ads: loaded on the splash, shown when the app comes back to the foreground (the process
 * lifecycle reaches it through AppOpenManager_LifecycleAdapter). Ids rotate round-robin.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public static ArrayList<String> appOpenAdIds = new ArrayList<>();
    /**
     * Public and static, so the rotation index is shared with any other code that reads it.
     */
    public static int currentAppOpenAdId = -1;
    private AppOpenAd appOpenAd;
    /**
     * Null until an activity is created, and again after the tracked one is destroyed; loading and
     * showing both need it.
     */
    private Activity currentActivity;
    private boolean isShowing = false;

    public AppOpenManager(Application application) {
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Loading requires the in-app ad switch, the app-open switch, at least one id and a live
     * activity.
     */
    private boolean canLoad() {
        return AppUtils.sharedPreferencesHelper.getShowAdInApp() && AppUtils.sharedPreferencesHelper.getAppOpenAd()
                && !appOpenAdIds.isEmpty() && currentActivity != null;
    }

    /** Loads an ad; with show set, shows it once loaded. The listener hears false when none came. */
    public void loadAppOpenAd(boolean show, AppOpenListener listener) {
        if (!canLoad()) {
            listener.onAppOpenFinished(false);
            return;
        }
        // With ids ["x", "y"], successive loads use x, y, x.
        currentAppOpenAdId = (currentAppOpenAdId + 1) % appOpenAdIds.size();
        AppOpenAd.load(currentActivity, appOpenAdIds.get(currentAppOpenAdId), new AdRequest.Builder().build(), new AdLoadCallback<AppOpenAd>() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                // The false passed here stops a reload loop; without show set, false only means
                // nothing was shown yet.
                if (show) showAdIfAvailable(false, listener);
                else listener.onAppOpenFinished(false);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                appOpenAd = null;
                listener.onAppOpenFinished(false);
            }
        });
    }

    /** Shows the loaded ad (true), else reports false and, with reload set, loads one for later. */
    public void showAdIfAvailable(boolean reload, AppOpenListener listener) {
        // Without a loaded ad, while one is showing, or without an activity, the caller hears
        // false, and reload optionally loads an ad for the next start.
        if (appOpenAd == null || isShowing || currentActivity == null) {
            listener.onAppOpenFinished(false);
            if (reload) loadAppOpenAd(false, result -> { });
            return;
        }
        // The flag is set and cleared around the show call itself, and the held ad is dropped, so
        // the same ad is never shown twice.
        isShowing = true;
        appOpenAd.show(currentActivity);
        appOpenAd = null;
        isShowing = false;
        listener.onAppOpenFinished(true);
    }

    /** Back in the foreground: an app-open ad, unless an interstitial is on screen. */
    public void onStart() {
        if (!AppConfig.isInterstitialShown) {
            // The reload flag makes a foreground return without an ad start loading one for the
            // next return.
            showAdIfAvailable(true, result -> { });
        }
    }

    public void onStopped() {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The newest created, started or resumed activity becomes the one that ads use.
        currentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clearing only on a match keeps a newer activity when an older one is destroyed later.
        if (currentActivity == activity) currentActivity = null;
    }
}

/*
 * Keeps one preloaded AdMob interstitial in a shared singleton. Load picks the next id from the
 * config list and keeps the result. Show reports false when nothing is loaded; otherwise it shows
 * the ad, clears it, reports true and starts loading the next one.
 */
package com.allara.bokeh.ad.AdMob;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;

import listener.InterstitialListener;

/** AdMob interstitials: one is preloaded; showing reports true, or false when none is loaded. */
public class InterstitialAdMob {
    public static ArrayList<String> interstitialAdIds = new ArrayList<>();
    /**
     * Static, so the rotation continues across every getInstance call.
     */
    private static int current = -1;
    @SuppressLint("StaticFieldLeak")
    private static InterstitialAdMob mInstance;
    private Activity activity;
    private InterstitialAd interstitialAd;

    public static InterstitialAdMob getInstance(Activity activity) {
        if (mInstance == null) mInstance = new InterstitialAdMob();
        // The activity is replaced on each call, so loads and shows use the most recent caller.
        mInstance.activity = activity;
        return mInstance;
    }

    public void loadInterstitialAd() {
        if (interstitialAdIds.isEmpty()) return;
        // Round-robin: with three ids the index goes -1→0, 1, 2, 0; the modulo keeps it in range
        // even after the list shrinks.
        current = (current + 1) % interstitialAdIds.size();
        InterstitialAd.load(activity, interstitialAdIds.get(current), new AdRequest.Builder().build(), new AdLoadCallback<InterstitialAd>() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failed load leaves nothing preloaded and is not retried until the next call.
                interstitialAd = null;
            }
        });
    }

    public void showInterstitialAd(InterstitialListener listener) {
        if (interstitialAd == null) {
            listener.onInterstitialFinished(false);
            return;
        }
        // The ad is cleared right after show, so it is never shown twice; true is reported without
        // waiting for the user to close the ad.
        interstitialAd.show(activity);
        interstitialAd = null;
        listener.onInterstitialFinished(true);
        loadInterstitialAd();
    }
}

package com.allara.bokeh.ad.Qureka;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import com.allara.bokeh.activity.InterstitialActivity;
import com.allara.bokeh.model.AdConfig;
import com.allara.bokeh.utils.AppUtils;
import com.google.gson.Gson;

import java.util.List;

import listener.InterstitialListener;
import listener.ModalListener;

/**
 * The in-house interstitial: the next app of the config's App_Inhouse list, shown full screen by
 * InterstitialActivity. Reports true once it closes or is clicked, false when the list is empty.
 */
public class QurekaInterstitialAd {
    @SuppressLint("StaticFieldLeak")
    private static QurekaInterstitialAd mInstance;
    private static int current = -1;

    public static QurekaInterstitialAd getInstance(Activity activity) {
        if (mInstance == null) mInstance = new QurekaInterstitialAd();
        return mInstance;
    }

    /** The in-house apps of the last saved config response (empty when there is none). */
    static List<AdConfig.InhouseApp> inhouseApps() {
        try {
            AdConfig config = new Gson().fromJson(AppUtils.sharedPreferencesHelper.getResponse(), AdConfig.class);
            if (config != null && config.getInhouseApps() != null) return config.getInhouseApps();
        } catch (RuntimeException ignored) {
        }
        return java.util.Collections.emptyList();
    }

    public void showInterstitialAd(Activity activity, InterstitialListener listener) {
        List<AdConfig.InhouseApp> apps = inhouseApps();
        if (apps.isEmpty()) {
            listener.onInterstitialFinished(false);
            return;
        }
        current = (current + 1) % apps.size();
        InterstitialActivity.callback = new ModalListener() {
            @Override
            public void onAdShown() {
            }

            @Override
            public void onAdClicked() {
                listener.onInterstitialFinished(true);
            }

            @Override
            public void onAdClosed() {
                listener.onInterstitialFinished(true);
            }
        };
        activity.startActivity(new Intent(activity, InterstitialActivity.class).putExtra("modal", apps.get(current)));
    }
}

/*
 * Rewarded video, loaded on demand: each show request takes the next id round-robin, loads it,
 * shows it and reports through AdLoadListener. Every path calls the listener: no ids, a failed
 * load and a failed show all report false. A dismissal reports whether the reward callback fired.
 */
package com.allara.bokeh.ad.AdMob;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.RewardedAd;

import java.util.ArrayList;

import listener.AdLoadListener;

/** AdMob rewarded video: true only when an ad was loaded and shown to the end. */
public class RewardedAdMob {
    public static ArrayList<String> rewardedAdIds = new ArrayList<>();
    /**
     * Static, so the rotation continues across every getInstance call.
     */
    private static int current = -1;
    @SuppressLint("StaticFieldLeak")
    private static RewardedAdMob mInstance;
    private Activity activity;

    public static RewardedAdMob getInstance(Activity activity) {
        if (mInstance == null) mInstance = new RewardedAdMob();
        mInstance.activity = activity;
        return mInstance;
    }

    public void showRewardedAd(AdLoadListener listener) {
        if (rewardedAdIds.isEmpty()) {
            listener.onRewardedFinished(false);
            return;
        }
        // The ids are used in turn, the same rotation as the interstitials.
        current = (current + 1) % rewardedAdIds.size();
        RewardedAd.load(activity, rewardedAdIds.get(current), new AdRequest.Builder().build(), new AdLoadCallback<RewardedAd>() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                // A one-element array lets the reward lambda change the flag that the dismissal
                // callback reads later.
                final boolean[] earned = {false};
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Closing before the reward callback fires reports false.
                        listener.onRewardedFinished(earned[0]);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        listener.onRewardedFinished(false);
                    }
                });
                // The reward listener only sets the flag; the result is reported on dismissal.
                ad.show(activity, rewardItem -> earned[0] = true);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Nothing was shown, so the listener hears false at once.
                listener.onRewardedFinished(false);
            }
        });
    }
}

/*
 * Fetches the ad config over HTTP on a worker thread, then handles it on the UI thread. A body
 * that fails to parse, or lacks status, settings or placement, ends in onResponseFail. Otherwise
 * the raw body is saved, the switches and counts go into PreferenceStore, and the id lists of each
 * ad format are refilled in place. The ad managers are then started and exactly one outcome is
 * reported: close, update, redirect or success, in that order of precedence.
 */
package com.allara.bokeh.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.ad.AppOpenManager;
import com.allara.bokeh.ad.AdMob.AdMobBannerAd;
import com.allara.bokeh.ad.AdMob.InterstitialAdMob;
import com.allara.bokeh.ad.AdMob.NativeBannerAd;
import com.allara.bokeh.ad.AdMob.NativeBigAd;
import com.allara.bokeh.ad.AdMob.NativeMediumAd;
import com.allara.bokeh.ad.AdMob.RewardedAdMob;
import com.allara.bokeh.model.AdConfig;
import com.allara.bokeh.utils.AppConfig;
import com.allara.bokeh.utils.AppUtils;
import com.allara.bokeh.utils.PreferenceStore;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import callbacks.AppOpenCallback;

/**
 * Base of the splash: requests the ad config from the config server (AppConfig.serverUrl), keeps
 * the raw body, writes its values into the preferences and the ad id lists, and reports the
 * outcome through AppOpenCallback.
 */
public class AppBaseActivity extends AppCompatActivity {
    private static final String TAG = "AppBaseActivity";

    public void loadConfig(Activity activity, String packageName, String versionName, String deviceId,
                           boolean logResponse, AppOpenCallback callback) {
        // Each value is URL-encoded, so a package name such as "a b" is sent as "a%20b" and cannot
        // break the query.
        String query = "adconfig?package=" + Uri.encode(packageName) + "&version=" + Uri.encode(versionName)
                + "&device=" + Uri.encode(deviceId);
        // The network call runs off the main thread, because Android forbids network access on the
        // UI thread.
        new Thread(() -> {
            String body = null;
            try {
                // The query is appended directly to serverUrl, so the setting must already end
                // with the path separator.
                HttpURLConnection connection = (HttpURLConnection) new URL(AppConfig.serverUrl + query).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                // Any status other than 200 leaves body null, which later ends in onResponseFail.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    try (InputStream in = connection.getInputStream()) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[8192];
                        // Reads until read stops returning bytes, copying only the n bytes filled
                        // on each pass.
                        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                        body = out.toString("UTF-8");
                    }
                }
                connection.disconnect();
            } catch (Exception e) {
                // Timeouts, DNS and I/O errors all land here and leave body null.
                Log.e(TAG, "loadConfig: " + e);
            }
            String response = body;
            // Parsing, preference writes and ad loading then run on the UI thread, where the
            // callback and the ad SDK calls are made.
            activity.runOnUiThread(() -> onConfigResponse(activity, packageName, response, logResponse, callback));
        }).start();
    }

    private void onConfigResponse(Activity activity, String packageName, String body, boolean logResponse, AppOpenCallback callback) {
        if (logResponse) Log.d(TAG, "config: " + body);
        AdConfig config;
        try {
            // Malformed JSON throws from Gson; treating it as null folds it into the failure
            // branch below.
            config = body == null ? null : new Gson().fromJson(body, AdConfig.class);
        } catch (RuntimeException e) {
            config = null;
        }
        // getStatus false is treated as a failure too; nothing is stored in that case, so the
        // previously saved values stay.
        if (config == null || !config.getStatus() || config.getAppSettings() == null || config.getPlacement() == null) {
            callback.onResponseFail();
            return;
        }
        PreferenceStore prefs = AppUtils.sharedPreferencesHelper;
        // The raw body is kept because other code re-parses it later, such as the in-house app
        // list of QurekaInterstitialAd.
        prefs.setResponse(body);
        // setAdStatus must come before setAdCounters, which reads back the three counters that
        // setAdStatus has just written.
        setAdStatus(config);
        setAppOpenAdIds(config);
        setBannerAdIds(config);
        setInterstitialAdIds(config);
        setNativeAdIds(config);
        setAdCounters(prefs.getIntCounter(), prefs.getSameInterstitialClickCount(), prefs.getIntBackCounter());
        setRewardedAdIds(config);
        setRewardedInterstitialAdIds(config);
        setNativeBannerAdIds(config);
        // Runs after the interstitial ids are filled, so the preload it starts has an id to use.
        initAdManagers();
        setAdFlow(config.getAppSettings().getAppSequence());

        AdConfig.AppSettings settings = config.getAppSettings();
        // Maintenance is checked first, so it wins even when an update or a redirect is also
        // configured.
        if (config.getPlacement().getCommonSettings() != null
                && "true".equalsIgnoreCase(config.getPlacement().getCommonSettings().getUnderMaintenance())) {
            callback.onCloseApp();
        } else if (settings.isVersionUpdateDialog() && parseInt(settings.getVersionCode(), 0) > versionCode(activity, packageName)) {
            callback.onAppUpdate("https://play.google.com/store/apps/details?id=" + packageName);
        } else if (settings.isRedirectOtherApp()) {
            callback.onAppRedirect("https://play.google.com/store/apps/details?id=" + settings.getRedirectOtherAppPackage());
        } else {
            callback.onResponseSuccess();
        }
    }

    /**
     * A missing package yields 0, so any positive config code then counts as newer.
     */
    private static long versionCode(Activity activity, String packageName) {
        try {
            return activity.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * A null value throws inside the try and gets the fallback; " 7 " parses as 7 after trimming.
     */
    private static int parseInt(String value, int fallback) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static boolean isTrue(String value) {
        // "TRUE" and "1" give true; "yes", "0" and null give false.
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    private static AdConfig.Placement.AdmobSettings admob(AdConfig config) {
        return config.getPlacement().getAdmob();
    }

    /** Ids of one format, in order, skipping empty entries; an absent list gives none. */
    private interface IdOf<T> {
        String id(T item);
    }

    /**
     * Clearing first keeps ids from an earlier config from surviving. For example ["a", "", null,
     * "b"] gives ["a", "b"], and a null list leaves the target empty.
     */
    private static <T> void fill(ArrayList<String> target, List<T> items, IdOf<T> idOf) {
        target.clear();
        if (items == null) return;
        for (T item : items) {
            String id = idOf.id(item);
            if (id != null && !id.isEmpty()) target.add(id);
        }
    }

    public void setAppOpenAdIds(AdConfig config) {
        // The list is filled in place because AppOpenManager reads the same static list object.
        fill(AppOpenManager.appOpenAdIds, admob(config).getAppOpen(), AdConfig.Placement.AdmobSettings.AdmobAppOpen::getId);
    }

    public void setBannerAdIds(AdConfig config) {
        fill(AdMobBannerAd.bannerAdIds, admob(config).getBanner(), AdConfig.Placement.AdmobSettings.AdmobBanner::getId);
        // Screens read bannerAdIds.get(0) before asking for a banner, so the list is never empty.
        if (AdMobBannerAd.bannerAdIds.isEmpty()) AdMobBannerAd.bannerAdIds.add("");
    }

    public void setInterstitialAdIds(AdConfig config) {
        fill(InterstitialAdMob.interstitialAdIds, admob(config).getInterstitial(), AdConfig.Placement.AdmobSettings.AdmobInterstitial::getId);
    }

    public void setNativeAdIds(AdConfig config) {
        // The same native list feeds both the big and the medium format; each keeps its own
        // rotation index.
        fill(NativeBigAd.nativeAdIds, admob(config).getNative(), AdConfig.Placement.AdmobSettings.AdmobNative::getId);
        fill(NativeMediumAd.nativeAdIds, admob(config).getNative(), AdConfig.Placement.AdmobSettings.AdmobNative::getId);
    }

    public void setNativeBannerAdIds(AdConfig config) {
        fill(NativeBannerAd.nativeAdIds, admob(config).getNativeBanner(), AdConfig.Placement.AdmobSettings.AdmobNativeBanner::getId);
    }

    public void setRewardedAdIds(AdConfig config) {
        fill(RewardedAdMob.rewardedAdIds, admob(config).getRewardedVideo(), AdConfig.Placement.AdmobSettings.AdmobRewardedVideo::getId);
    }

    /** The config carries no rewarded-interstitial units (its Admob block has no such list). */
    public void setRewardedInterstitialAdIds(AdConfig config) {
    }

    /** The switches, links, colours and counts of the config, into the preferences. */
    public void setAdStatus(AdConfig config) {
        // Boolean and string settings are copied as given; the counters go through parseInt, so
        // blank or bad text stores 0.
        PreferenceStore p = AppUtils.sharedPreferencesHelper;
        AdConfig.AppSettings s = config.getAppSettings();
        p.setShowAdInApp(s.isShowAdInApp());
        p.setAppOpenAd(s.isAppOpenAd());
        p.setShowAppInHouse(s.isShowAppInHouse());
        p.setVersionUpdateDialog(s.isVersionUpdateDialog());
        p.setRedirectOtherApp(s.isRedirectOtherApp());
        p.setVersionCode(s.getVersionCode());
        p.setPrivacyPolicy(s.getPrivacyPolicy());
        p.setAppAccountLink(s.getAppAccountLink());
        p.setAlternateAdShow(s.getAlternateAdShow());
        p.setAdShowingPopup(s.isAdShowingPopup());
        p.setAltIntAppOpenStuse(s.isAltIntAppOpenStuse());
        p.setAmdClickStatus(s.isAmdClickStatus());
        p.setAdMobCollapsible(s.getAdMobCollapse());
        p.setNotificationId(s.getNotificationId());
        p.setIntCounter(parseInt(s.getIntCounter(), 0));
        p.setIntBackCounter(parseInt(s.getIntBackCounter(), 0));
        p.setSameInterstitialClickCount(s.getActivitySameInterCount());
        p.setAdMobAdShow(admob(config).isShowAdStatus());
        AdConfig.Placement.CommonSettings c = config.getPlacement().getCommonSettings();
        // Without common settings, the keys in this block keep whatever value they held before.
        if (c != null) {
            p.setOnAdsResume(isTrue(c.getOnAdsResume()));
            p.setOnPreload(isTrue(c.getPreload()));
            p.setExitScreen(isTrue(c.getExitScreen()));
            p.setUnderMaintenance(isTrue(c.getUnderMaintenance()));
            p.setShowInterstitialClickCount(parseInt(c.getShowInterstitialClickCount(), 0));
            p.setShowEntryScreen(parseInt(c.getShowEntryScreen(), 0));
            p.setRefreshCount(parseInt(c.getRefreshCounter(), 0));
            p.setListViewAd(parseInt(c.getListRecyclerviewPerItem(), 0));
            // Read back from the preferences, so it equals the parsed count, or 0 when it could
            // not be parsed.
            AppConfig.LIST_VIEW_PER_AD = p.getListViewAd();
            p.setGridViewAdPerItemTwo(parseInt(c.getGridRecyclerviewPerItemTwo(), 0));
            p.setGridViewAdPerItemThree(parseInt(c.getGridRecyclerviewPerItemThree(), 0));
            p.setAdBgColor(c.getAdBgColor());
            p.setAdButtonColor(c.getAdButtonColor());
            p.setAdButtonTextColor(c.getAdButtonTextColor());
            p.setAdTitleColor(c.getAdTitleColor());
            p.setAdDescriptionColor(c.getAdDescriptionColor());
        }
        AdConfig.Placement.QurekaSettings q = config.getPlacement().getQureka();
        // Without this block, the four Qureka keys keep their earlier values.
        if (q != null) {
            p.setQurekaLite(q.isQurekaLiteShow());
            p.setQurekaClose(q.isQurekaClose());
            p.setQurekaLink(q.getQurekaLink());
            p.setPredchampLink(q.getPredchampLink());
        }
    }

    /** Stores the three click counts and starts counting clicks afresh. */
    public void setAdCounters(int mainClickCount, int sameClickCount, int backClickCount) {
        PreferenceStore p = AppUtils.sharedPreferencesHelper;
        p.setIntCounter(mainClickCount);
        p.setSameInterstitialClickCount(sameClickCount);
        p.setIntBackCounter(backClickCount);
        // The three AdManager click counters restart at -1 after every successful config load.
        AdManager.MainClickCount = -1;
        AdManager.SameClickCount = -1;
        AdManager.BackClickCount = -1;
    }

    /** Binds the ad manager to this screen and preloads the first interstitial. */
    public void initAdManagers() {
        // Binds the managers to this activity; getInstance replaces the activity held from an
        // earlier call.
        AdManager.getInstance(this);
        InterstitialAdMob.getInstance(this).loadInterstitialAd();
    }

    /** The ad sequence of the config (which networks in which order). */
    public void setAdFlow(String flow) {
        // The sequence string is stored as given, without any check.
        AppUtils.sharedPreferencesHelper.setAppSequence(flow);
    }
}

/*
 * Persists and reads the app's settings in one Android SharedPreferences file opened in private
 * mode. A caller gets an instance from fromContext, or wraps an existing SharedPreferences with
 * the constructor, and then uses the paired get and set methods. Each getter reads one key and
 * returns a fixed default when nothing has been stored. Each setter writes the same key through
 * edit().apply(). Most keys come from AppConfig constants, "Male" and "Child" are literal strings,
 * and getValue and putValue take any key. Instances built by fromContext see the same data,
 * because the platform caches one SharedPreferences object per file name within a process.
 */
package com.allara.bokeh.utils;

import android.content.Context;
import android.content.SharedPreferences;

//This is a helper class to work with shared preferences in the app
public class PreferenceStore {

    /**
     * Public, so other code can read or edit the file directly and bypass the typed accessors and
     * their defaults. Values written that way are still seen by the getters here, because they
     * read the same object.
     */
    public SharedPreferences sharedPreferences;

    /**
     * Opens the app's named preferences file and wraps it. Calling this repeatedly is cheap: the
     * platform returns the cached SharedPreferences for the same name, so separate wrappers share
     * one in-memory map.
     */
    public static PreferenceStore fromContext(Context context) {
        // MODE_PRIVATE limits the file to this app. The file name is fixed, so renaming it would
        // point the app at a new, empty file. Every getter would then fall back to its default,
        // for example getTimerSecond would return 3.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.allara.bokeh", Context.MODE_PRIVATE);
        return new PreferenceStore(sharedPreferences);
    }

    /**
     * Takes the given SharedPreferences as is, with no null check. A null argument only fails
     * later, with a NullPointerException on the first accessor call.
     */
    public PreferenceStore(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }


    /**
     * Each setter opens a new editor and calls apply(). The in-memory value changes at once, so a
     * following getter returns it, while the disk write happens asynchronously and reports no
     * success or failure. Getter and setter use the same key constant, so the stored type matches
     * what the getter reads.
     */
    public void setShowEntryScreen(int showEntryScreen) {
        sharedPreferences.edit().putInt(AppConfig.showEntryScreen, showEntryScreen).apply();
    }

    public int getShowEntryScreen() {
        // Returns 0 until a value is stored. If some other code stored a non-int under this key,
        // for example through putValue, getInt would throw ClassCastException.
        return this.sharedPreferences.getInt(AppConfig.showEntryScreen, 0);
    }

    /**
     * Overwrites the stored count; it does not add to it. A caller that increments must call
     * getRefreshCount, add one and call this. The two calls are separate, so two threads doing
     * this at once can both read 5 and both write 6.
     */
    public void setRefreshCount(int refreshCount) {
        sharedPreferences.edit().putInt(AppConfig.refreshCount, refreshCount).apply();
    }

    public int getRefreshCount() {
        return this.sharedPreferences.getInt(AppConfig.refreshCount, 0);
    }

    /**
     * Returns a boxed Boolean that is never null, since getBoolean yields a primitive that is then
     * autoboxed. The default is false.
     */
    public Boolean getAmdClickStatus() {
        return this.sharedPreferences.getBoolean(AppConfig.AMDClickStatus, false);
    }

    public void setAmdClickStatus(boolean amdClickStatus) {
        sharedPreferences.edit().putBoolean(AppConfig.AMDClickStatus, amdClickStatus).apply();
    }

    /**
     * The two interstitial click counters use different keys and are stored independently. Both
     * read 0 before their first write.
     */
    public int getSameInterstitialClickCount() {
        return this.sharedPreferences.getInt(AppConfig.setSameInterstitialClickCount, 0);
    }

    public void setSameInterstitialClickCount(int setSameInterstitialClickCount) {
        sharedPreferences.edit().putInt(AppConfig.setSameInterstitialClickCount, setSameInterstitialClickCount).apply();
    }

    public int getShowInterstitialClickCount() {
        return this.sharedPreferences.getInt(AppConfig.setShowInterstitialClickCount, 0);
    }

    public void setShowInterstitialClickCount(int setShowInterstitialClickCount) {
        sharedPreferences.edit().putInt(AppConfig.setShowInterstitialClickCount, setShowInterstitialClickCount).apply();
    }

    /**
     * Defaults to 3 when no value has been written. This is one of the few int getters here with a
     * nonzero default.
     */
    public int getTimerSecond() {
        return this.sharedPreferences.getInt(AppConfig.TimerSecond, 3);
    }

    public void setTimerSecond(int timerSecond) {
        sharedPreferences.edit().putInt(AppConfig.TimerSecond, timerSecond).apply();
    }


    public String getQurekaLink() {
        // A fixed URL is returned only while the key is absent. Passing null to the setter removes
        // the key under the Editor contract, so the default comes back.
        return this.sharedPreferences.getString(AppConfig.QurekaLink, "http://871.win.qureka.com/");
    }

    public void setQurekaLink(String qurekaLink) {
        // Whatever string is passed is stored unchanged, with no URL validation.
        sharedPreferences.edit().putString(AppConfig.QurekaLink, qurekaLink).apply();
    }

    public String getPredchampLink() {
        // Same pattern as the link above: a stored value wins, otherwise the built-in URL is
        // returned.
        return this.sharedPreferences.getString(AppConfig.PredchampLink, "https://472.game.predchamp.com/");
    }

    public void setPredchampLink(String predchampLink) {
        sharedPreferences.edit().putString(AppConfig.PredchampLink, predchampLink).apply();
    }

    public Boolean getQurekaLite() {
        return this.sharedPreferences.getBoolean(AppConfig.QurekaLite, false);
    }

    /**
     * The parameter is a boxed Boolean, but putBoolean takes a primitive. Passing null throws
     * NullPointerException on unboxing before anything is written.
     */
    public void setQurekaLite(Boolean qurekaLite) {
        sharedPreferences.edit().putBoolean(AppConfig.QurekaLite, qurekaLite).apply();
    }

    public Boolean getQurekaClose() {
        // Defaults to true, unlike most flags here, so it reads true until false is explicitly
        // stored.
        return this.sharedPreferences.getBoolean(AppConfig.QurekaClose, true);
    }

    public void setQurekaClose(Boolean qurekaClose) {
        sharedPreferences.edit().putBoolean(AppConfig.QurekaClose, qurekaClose).apply();
    }

    /**
     * Defaults to false; before a first write this cannot be told apart from a stored false.
     */
    public Boolean getOnPreload() {
        return this.sharedPreferences.getBoolean(AppConfig.OnPreload, false);
    }

    public void setOnPreload(Boolean onPreload) {
        sharedPreferences.edit().putBoolean(AppConfig.OnPreload, onPreload).apply();
    }

    public Boolean getOnAdsResume() {
        return this.sharedPreferences.getBoolean(AppConfig.OnAdsResume, false);
    }

    public void setOnAdsResume(Boolean onAdsResume) {
        sharedPreferences.edit().putBoolean(AppConfig.OnAdsResume, onAdsResume).apply();
    }

    public Boolean getAltIntAppOpenStuse() {
        return this.sharedPreferences.getBoolean(AppConfig.AltIntAppOpenStuse, false);
    }

    /**
     * Takes a primitive boolean, so a null argument cannot reach it, unlike the Boolean-typed
     * setters.
     */
    public void setAltIntAppOpenStuse(boolean altIntAppOpenStuse) {
        sharedPreferences.edit().putBoolean(AppConfig.AltIntAppOpenStuse, altIntAppOpenStuse).apply();
    }


    public Boolean getFacebookAdShow() {
        return this.sharedPreferences.getBoolean(AppConfig.FacebookAdShow, false);
    }

    public void setFacebookAdShow(Boolean facebookAdShow) {
        sharedPreferences.edit().putBoolean(AppConfig.FacebookAdShow, facebookAdShow).apply();
    }

    public Boolean getAppOpenAd() {
        return this.sharedPreferences.getBoolean(AppConfig.appopenad, false);
    }

    public void setAppOpenAd(boolean appOpenAd) {
        sharedPreferences.edit().putBoolean(AppConfig.appopenad, appOpenAd).apply();
    }

    public Boolean getNativeAdShow() {
        // The four display flags from here through the interstitial flag below all default to
        // true.
        return this.sharedPreferences.getBoolean(AppConfig.NativeAdShow, true);
    }

    public void setNativeAdShow(Boolean nativeAdShow) {
        sharedPreferences.edit().putBoolean(AppConfig.NativeAdShow, nativeAdShow).apply();
    }

    public Boolean getInterstitialAdShow() {
        return this.sharedPreferences.getBoolean(AppConfig.InterstitialAdShow, true);
    }

    public void setInterstitialAdShow(Boolean interstitialAdShow) {
        sharedPreferences.edit().putBoolean(AppConfig.InterstitialAdShow, interstitialAdShow).apply();
    }

    public Boolean getNativeBigAdShow() {
        return this.sharedPreferences.getBoolean(AppConfig.NativeBigAdShow, true);
    }

    public void setNativeBigAdShow(Boolean nativeBigAdShow) {
        sharedPreferences.edit().putBoolean(AppConfig.NativeBigAdShow, nativeBigAdShow).apply();
    }

    public Boolean getNativeBannerAdShow() {
        return this.sharedPreferences.getBoolean(AppConfig.NativeBannerAdShow, true);
    }

    public void setNativeBannerAdShow(Boolean nativeBannerAdShow) {
        sharedPreferences.edit().putBoolean(AppConfig.NativeBannerAdShow, nativeBannerAdShow).apply();
    }

    public Boolean getFacebookInterstitialAdShow() {
        return this.sharedPreferences.getBoolean(AppConfig.FacebookInterstitialAdShow, true);
    }

    public void setFacebookInterstitialAdShow(Boolean facebookInterstitialAdShow) {
        sharedPreferences.edit().putBoolean(AppConfig.FacebookInterstitialAdShow, facebookInterstitialAdShow).apply();
    }

    public Boolean getUnderMaintenance() {
        // Defaults to true, so on a fresh install it reads true until a stored value replaces it.
        return this.sharedPreferences.getBoolean(AppConfig.UnderMaintenance, true);
    }

    public void setUnderMaintenance(boolean maintenance) {
        sharedPreferences.edit().putBoolean(AppConfig.UnderMaintenance, maintenance).apply();
    }

    public Boolean getFirstTimeAppInstall() {
        // Reads true until the setter stores false. Because of that, calling code can only see a
        // change after an explicit write.
        return this.sharedPreferences.getBoolean(AppConfig.first_time_app_install, true);
    }

    public void setFirstTimeAppInstall(Boolean value) {
        sharedPreferences.edit().putBoolean(AppConfig.first_time_app_install, value).apply();
    }

    public Boolean getCountryClick() {
        return this.sharedPreferences.getBoolean(AppConfig.CountryClick, false);
    }

    public void setCountryClick(boolean countryClick) {
        sharedPreferences.edit().putBoolean(AppConfig.CountryClick, countryClick).apply();
    }

    public Boolean getMale() {
        // Uses a literal key rather than an AppConfig constant; the getter and setter must keep
        // the identical spelling to stay paired.
        return this.sharedPreferences.getBoolean("Male", true);
    }

    public void setMale(boolean _Male) {
        sharedPreferences.edit().putBoolean("Male", _Male).apply();
    }

    public Boolean getChild() {
        // Literal key like the one above, defaulting to true.
        return this.sharedPreferences.getBoolean("Child", true);
    }


    public void setChild(boolean _Child) {
        sharedPreferences.edit().putBoolean("Child", _Child).apply();
    }


    public Boolean getVersionUpdateDialog() {
        return this.sharedPreferences.getBoolean(AppConfig.versionupdatedialog, false);
    }

    public void setVersionUpdateDialog(Boolean versionUpdateDialog) {
        sharedPreferences.edit().putBoolean(AppConfig.versionupdatedialog, versionUpdateDialog).apply();
    }


    public String getFacebookAppId() {
        // Defaults to the string "1" rather than to null, so callers always receive a non-null
        // string unless null was stored.
        return this.sharedPreferences.getString(AppConfig.facebookAppId, "1");
    }

    public void setFacebookAppId(String facebookAppId) {
        sharedPreferences.edit().putString(AppConfig.facebookAppId, facebookAppId).apply();
    }

    public String getFacebookClientToken() {
        // Same "1" default as the app id getter above, kept under its own key.
        return this.sharedPreferences.getString(AppConfig.facebookClientToken, "1");
    }

    public void setFacebookClientToken(String facebookClientToken) {
        sharedPreferences.edit().putString(AppConfig.facebookClientToken, facebookClientToken).apply();
    }

    public String getAppSequence() {
        return this.sharedPreferences.getString(AppConfig.appsequence, "");
    }

    public void setAppSequence(String appsequence) {
        sharedPreferences.edit().putString(AppConfig.appsequence, appsequence).apply();
    }

    public Boolean getExitScreen() {
        return this.sharedPreferences.getBoolean(AppConfig.exitScreen, false);
    }

    public void setExitScreen(boolean exitScreen) {
        sharedPreferences.edit().putBoolean(AppConfig.exitScreen, exitScreen).apply();
    }

    public String getAdButtonColor() {
        // Colors are kept as raw strings and not parsed here. Parsing, and handling a malformed
        // value, is left to the caller.
        return this.sharedPreferences.getString(AppConfig.AdButtonColor, "");
    }

    public void setAdButtonColor(String count) {
        sharedPreferences.edit().putString(AppConfig.AdButtonColor, count).apply();
    }

    public String getAdButtonTextColor() {
        return this.sharedPreferences.getString(AppConfig.adbuttontextcolor, "");
    }

    public void setAdButtonTextColor(String str) {
        sharedPreferences.edit().putString(AppConfig.adbuttontextcolor, str).apply();
    }

    /**
     * Same overwrite-only contract as setRefreshCount: incrementing is a get followed by a set.
     */
    public void setIntCounter(int Counter) {
        sharedPreferences.edit().putInt(AppConfig.IntCounter, Counter).apply();
    }

    public int getIntCounter() {
        return this.sharedPreferences.getInt(AppConfig.IntCounter, 0);
    }

    /**
     * Kept under its own key, so it is counted separately from the counter set above.
     */
    public void setIntBackCounter(int Counter) {
        sharedPreferences.edit().putInt(AppConfig.IntBackCounter, Counter).apply();
    }

    public int getIntBackCounter() {
        return this.sharedPreferences.getInt(AppConfig.IntBackCounter, 0);
    }


    public String getAdTitleColor() {
        return this.sharedPreferences.getString(AppConfig.adtitlecolor, "");
    }

    public void setAdTitleColor(String backgroud) {
        sharedPreferences.edit().putString(AppConfig.adtitlecolor, backgroud).apply();
    }

    public String getAdDescriptionColor() {
        return this.sharedPreferences.getString(AppConfig.addescriptioncolor, "");
    }

    public void setAdDescriptionColor(String backgroud) {
        sharedPreferences.edit().putString(AppConfig.addescriptioncolor, backgroud).apply();
    }

    public String getAdBgColor() {
        return this.sharedPreferences.getString(AppConfig.adbgcolor, "");
    }

    public void setAdBgColor(String backgroud) {
        sharedPreferences.edit().putString(AppConfig.adbgcolor, backgroud).apply();
    }

    public int getAdBgColorOpacity() {
        // Defaults to -1 instead of 0, unlike the other int getters here. Any stored int,
        // including negatives, is returned as is.
        return this.sharedPreferences.getInt(AppConfig.adbgcoloropacity, -1);
    }

    public void setAdBgColorOpacity(int opacity) {
        sharedPreferences.edit().putInt(AppConfig.adbgcoloropacity, opacity).apply();
    }

    public int getAdButtonColorOpacity() {
        // Also defaults to -1, under a key separate from the background opacity.
        return this.sharedPreferences.getInt(AppConfig.adbuttoncoloropacity, -1);
    }

    public void setAdButtonColorOpacity(int opacity) {
        sharedPreferences.edit().putInt(AppConfig.adbuttoncoloropacity, opacity).apply();
    }


    public String getVersionCode() {
        // The version code is stored as a String, not an int. Numeric comparison needs parsing by
        // the caller, and the default is "1".
        return this.sharedPreferences.getString(AppConfig.versioncode, "1");
    }

    public void setVersionCode(String versioncode) {
        sharedPreferences.edit().putString(AppConfig.versioncode, versioncode).apply();
    }

    public String getAppAccountLink() {
        // Defaults to "1", like the version code above.
        return this.sharedPreferences.getString(AppConfig.appaccountlink, "1");
    }

    public void setAppAccountLink(String appaccountlink) {
        sharedPreferences.edit().putString(AppConfig.appaccountlink, appaccountlink).apply();
    }


    public String getAlternateAdShow() {
        return this.sharedPreferences.getString(AppConfig.alernateAdShow, "");
    }

    public void setAlternateAdShow(String sequence) {
        sharedPreferences.edit().putString(AppConfig.alernateAdShow, sequence).apply();
    }


    public Boolean getAdShowingPopup() {
        // Defaults to true; the setter takes a primitive, so null cannot be passed.
        return this.sharedPreferences.getBoolean(AppConfig.adshowingpopup, true);
    }

    public void setAdShowingPopup(boolean popup) {
        sharedPreferences.edit().putBoolean(AppConfig.adshowingpopup, popup).apply();
    }

    public void setAdMobAdShow(Boolean admobadshow) {
        sharedPreferences.edit().putBoolean(AppConfig.AdMobAdShow, admobadshow).apply();
    }

    public Boolean getAdMobAdShow() {
        return this.sharedPreferences.getBoolean(AppConfig.AdMobAdShow, false);
    }


    public void setAdMobCollapsible(String excode) {
        sharedPreferences.edit().putString(AppConfig.isAdMobCollipasiable, excode).apply();
    }

    public String getAdMobCollapsible() {
        // The default here is a single space character, unlike the other string getters.
        return this.sharedPreferences.getString(AppConfig.isAdMobCollipasiable, " ");
    }

    public String getNotificationId() {
        return this.sharedPreferences.getString(AppConfig.notificationid, "");
    }

    public void setNotificationId(String notificationid) {
        sharedPreferences.edit().putString(AppConfig.notificationid, notificationid).apply();
    }

    public String getResponse() {
        // Stores a whole string under one key. A large value is kept in the same file as every
        // other setting and is loaded along with it.
        return this.sharedPreferences.getString(AppConfig.response, "");
    }

    public void setResponse(String notificationid) {
        sharedPreferences.edit().putString(AppConfig.response, notificationid).apply();
    }

    /**
     * Defaults to false; the setter takes a Boolean, so null throws NullPointerException.
     */
    public Boolean getRedirectOtherApp() {
        return this.sharedPreferences.getBoolean(AppConfig.redirectotherapp, false);
    }

    public void setRedirectOtherApp(Boolean redirect) {
        sharedPreferences.edit().putBoolean(AppConfig.redirectotherapp, redirect).apply();
    }

    public String getPrivacyPolicy() {
        return this.sharedPreferences.getString(AppConfig.privacypolicy, "");
    }

    public void setPrivacyPolicy(String privacy) {
        sharedPreferences.edit().putString(AppConfig.privacypolicy, privacy).apply();
    }

    /**
     * Returns a primitive boolean, unlike most flag getters here, which box the result.
     */
    public boolean getShowIPTV() {
        return this.sharedPreferences.getBoolean(AppConfig.ShowIPTV, false);
    }

    public void setShowIPTV(Boolean showIPTV) {
        sharedPreferences.edit().putBoolean(AppConfig.ShowIPTV, showIPTV).apply();
    }

    public String getIPTVUrl() {
        // The built-in URL is used only while nothing is stored for this key.
        return this.sharedPreferences.getString(AppConfig.IPTVUrl, "https://github.com/iptv-restream/iptv-channels/blob/master/README.md");
    }

    public void setIPTVUrl(String iptv) {
        sharedPreferences.edit().putString(AppConfig.IPTVUrl, iptv).apply();
    }


    public String getTopImageSliderImageTopic() {
        // Returns a fixed topic phrase until a value is stored; the setter stores any string
        // unchanged.
        return this.sharedPreferences.getString(AppConfig.TopImageSliderImageTopic, "pre wedding photoshoot");
    }

    public void setTopImageSliderImageTopic(String code) {
        sharedPreferences.edit().putString(AppConfig.TopImageSliderImageTopic, code).apply();
    }

    public int getListViewAd() {
        // The per-layout ad counts all default to 0 and are stored as plain ints, with no range
        // check on write.
        return this.sharedPreferences.getInt(AppConfig.ListViewAd, 0);
    }

    public void setListViewAd(int ListViewAdPerCount) {
        sharedPreferences.edit().putInt(AppConfig.ListViewAd, ListViewAdPerCount).apply();
    }


    public int getGridViewAdPerItemThree() {
        return this.sharedPreferences.getInt(AppConfig.GridViewAdPerItemThree, 0);
    }

    public void setGridViewAdPerItemThree(int GridViewAdPerItemThree) {
        sharedPreferences.edit().putInt(AppConfig.GridViewAdPerItemThree, GridViewAdPerItemThree).apply();
    }

    public int getGridViewAdPerItemTwo() {
        return this.sharedPreferences.getInt(AppConfig.GridViewAdPerItemTwo, 0);
    }

    public void setGridViewAdPerItemTwo(int GridViewAdPerItemTwo) {
        sharedPreferences.edit().putInt(AppConfig.GridViewAdPerItemTwo, GridViewAdPerItemTwo).apply();
    }

    public int getWidgetRecycler() {
        return this.sharedPreferences.getInt(AppConfig.WidgetRecycler, 0);
    }

    public void setWidgetRecycler(int WidgetRecycler) {
        sharedPreferences.edit().putInt(AppConfig.WidgetRecycler, WidgetRecycler).apply();
    }

    public Boolean getShowAdInApp() {
        return this.sharedPreferences.getBoolean(AppConfig.showadinapp, false);
    }

    public void setShowAdInApp(Boolean showadinapp) {
        sharedPreferences.edit().putBoolean(AppConfig.showadinapp, showadinapp).apply();
    }

    public Boolean getShowAppInHouse() {
        // This group declares its getters first and its setters after them; each pair still shares
        // one key constant.
        return this.sharedPreferences.getBoolean(AppConfig.showappinhouse, false);
    }

    public Boolean getShowCountyClick() {
        return this.sharedPreferences.getBoolean(AppConfig.showCountyClick, false);
    }

    /**
     * Primitive boolean return, like getShowIPTV, with a default of false.
     */
    public boolean getShowGame() {
        return this.sharedPreferences.getBoolean(AppConfig.ShowGame, false);
    }

    public void setShowAppInHouse(boolean showAppInHouse) {
        sharedPreferences.edit().putBoolean(AppConfig.showappinhouse, showAppInHouse).apply();
    }

    public void setShowCountyClick(boolean showCountyClick) {
        sharedPreferences.edit().putBoolean(AppConfig.showCountyClick, showCountyClick).apply();
    }

    public void setShowGame(boolean showGame) {
        sharedPreferences.edit().putBoolean(AppConfig.ShowGame, showGame).apply();
    }

    public int getProFeaturesPurchaseCoin() {
        // Defaults to 5 until a value is written.
        return this.sharedPreferences.getInt(AppConfig.ProFeaturesPurchaseCoin, 5);
    }

    public void setProFeaturesPurchaseCoin(int proFeaturesPurchaseCoin) {
        sharedPreferences.edit().putInt(AppConfig.ProFeaturesPurchaseCoin, proFeaturesPurchaseCoin).apply();
    }

    /**
     * Generic string read for any key, returning the given default when the key is absent. It can
     * read keys the typed accessors own, but it throws ClassCastException if that key holds a
     * non-String value.
     */
    public String getValue(String key, String value) {
        return this.sharedPreferences.getString(key, value);
    }

    /**
     * Generic string write for any key. Writing a key that a typed getter reads as int or boolean
     * makes that getter throw, and a null value removes the key.
     */
    public void putValue(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }
}

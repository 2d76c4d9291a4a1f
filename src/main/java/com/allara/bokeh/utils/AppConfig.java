package com.allara.bokeh.utils;

import java.util.HashMap;

/**
 * Preference keys of the ad layer (each key text is its own name) and the ad state shared by the
 * screens. serverUrl is the setting that points the ad-config request at the config server; it
 * defaults to this machine and can be changed with -Dbokeh.server=http://host:port/.
 */
public class AppConfig {
    public static String serverUrl = System.getProperty("bokeh.server", "http://127.0.0.1:8089/");

    /** Milliseconds the ad progress overlay stays up before an ad is shown. */
    public static int adProgressTime = 1000;
    public static boolean isInterstitialShown = false;
    /** Native ads load only while a screen is resumed. */
    public static boolean isResume = true;
    /** Per screen (simple class name): false until its banner was first attached. */
    public static HashMap<String, Boolean> mOpenBannerAdsActivitys = new HashMap<>();
    /** Items per native ad in lists (the config's "List Recyclerview Per Item"); 0 shows none. */
    public static int LIST_VIEW_PER_AD = 0;

    public static final String AMDClickStatus = "AMDClickStatus";
    public static final String AdButtonColor = "AdButtonColor";
    public static final String AdMobAdShow = "AdMobAdShow";
    public static final String AltIntAppOpenStuse = "AltIntAppOpenStuse";
    public static final String CountryClick = "CountryClick";
    public static final String FacebookAdShow = "FacebookAdShow";
    public static final String FacebookInterstitialAdShow = "FacebookInterstitialAdShow";
    public static final String GridViewAdPerItemThree = "GridViewAdPerItemThree";
    public static final String GridViewAdPerItemTwo = "GridViewAdPerItemTwo";
    public static final String IPTVUrl = "IPTVUrl";
    public static final String IntBackCounter = "IntBackCounter";
    public static final String IntCounter = "IntCounter";
    public static final String InterstitialAdShow = "InterstitialAdShow";
    public static final String ListViewAd = "ListViewAd";
    public static final String NativeAdShow = "NativeAdShow";
    public static final String NativeBannerAdShow = "NativeBannerAdShow";
    public static final String NativeBigAdShow = "NativeBigAdShow";
    public static final String OnAdsResume = "OnAdsResume";
    public static final String OnPreload = "OnPreload";
    public static final String PredchampLink = "PredchampLink";
    public static final String ProFeaturesPurchaseCoin = "ProFeaturesPurchaseCoin";
    public static final String QurekaClose = "QurekaClose";
    public static final String QurekaLink = "QurekaLink";
    public static final String QurekaLite = "QurekaLite";
    public static final String ShowGame = "ShowGame";
    public static final String ShowIPTV = "ShowIPTV";
    public static final String TimerSecond = "TimerSecond";
    public static final String TopImageSliderImageTopic = "TopImageSliderImageTopic";
    public static final String UnderMaintenance = "UnderMaintenance";
    public static final String WidgetRecycler = "WidgetRecycler";
    public static final String adbgcolor = "adbgcolor";
    public static final String adbgcoloropacity = "adbgcoloropacity";
    public static final String adbuttoncoloropacity = "adbuttoncoloropacity";
    public static final String adbuttontextcolor = "adbuttontextcolor";
    public static final String addescriptioncolor = "addescriptioncolor";
    public static final String adshowingpopup = "adshowingpopup";
    public static final String adtitlecolor = "adtitlecolor";
    public static final String alernateAdShow = "alernateAdShow";
    public static final String appaccountlink = "appaccountlink";
    public static final String appopenad = "appopenad";
    public static final String appsequence = "appsequence";
    public static final String exitScreen = "exitScreen";
    public static final String facebookAppId = "facebookAppId";
    public static final String facebookClientToken = "facebookClientToken";
    public static final String first_time_app_install = "first_time_app_install";
    public static final String isAdMobCollipasiable = "isAdMobCollipasiable";
    public static final String notificationid = "notificationid";
    public static final String privacypolicy = "privacypolicy";
    public static final String redirectotherapp = "redirectotherapp";
    public static final String refreshCount = "refreshCount";
    public static final String response = "response";
    public static final String setSameInterstitialClickCount = "setSameInterstitialClickCount";
    public static final String setShowInterstitialClickCount = "setShowInterstitialClickCount";
    public static final String showCountyClick = "showCountyClick";
    public static final String showEntryScreen = "showEntryScreen";
    public static final String showadinapp = "showadinapp";
    public static final String showappinhouse = "showappinhouse";
    public static final String versioncode = "versioncode";
    public static final String versionupdatedialog = "versionupdatedialog";
}

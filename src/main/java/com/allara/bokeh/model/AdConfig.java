/*
 * Holds the remote configuration response as a tree of plain objects that Gson fills by
 * reflection, with each @SerializedName naming the exact JSON key its field is read from. The root
 * carries a status flag, a message, a list of promoted in-house apps, a placement object with one
 * section per ad network, and a flat app-settings block; the nested classes mirror the nested JSON
 * objects one for one. No code here parses, validates or converts values: every getter returns its
 * field directly. A key missing from the response therefore leaves null for objects, lists and
 * strings, false for booleans and 0 for the one int. Many settings that look numeric are typed as
 * String, so turning them into numbers is left to callers.
 */
package com.allara.bokeh.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class AdConfig {

    /**
     * Gson's boolean adapter also accepts the string form of this value and runs
     * Boolean.parseBoolean on it: "TRUE" gives true, and any other text, such as "1", gives false.
     */
    @SerializedName("STATUS")
    public boolean sTATUS;
    @SerializedName("MSG")
    public String mSG;

    /**
     * Gson reads the element type from the generic declaration and turns each JSON object in the
     * array into an InhouseApp inside a list it creates. If the key is absent, the field stays
     * null rather than empty. Only an explicit [] in the response gives a list of size zero, so
     * callers must check for null before iterating.
     */
    @SerializedName(value = "App_Inhouse")
    public List<InhouseApp> app_Inhouse;

    /**
     * Stays null when the response has no PLACEMENT object. In that case a chained call such as
     * getPlacement().getCommonSettings() throws NullPointerException.
     */
    @SerializedName(value = "PLACEMENT")
    public Placement pLACEMENT;

    /**
     * Same null rule as the placement object: getAppSettings().isShowAdInApp() throws
     * NullPointerException if APP_SETTINGS is missing. A present but empty {} object gives an
     * instance whose booleans are all false and whose strings are all null.
     */
    @SerializedName(value = "APP_SETTINGS")
    public AppSettings aPP_SETTINGS;

    /**
     * Returns the stored list itself, not a copy. Adding or removing apps through the result
     * changes what every other holder of this AdConfig sees.
     */
    public List<InhouseApp> getInhouseApps() {
        return app_Inhouse;
    }

    public AppSettings getAppSettings() {
        return aPP_SETTINGS;
    }

    public String getMessage() {
        return mSG;
    }

    public Placement getPlacement() {
        return pLACEMENT;
    }

    /**
     * A missing STATUS key and an explicit false both come back as false here, so callers cannot
     * tell the two apart.
     */
    public boolean getStatus() {
        return sTATUS;
    }

    /**
     * Static nested class, so Gson or any caller can create it without an enclosing AdConfig. It
     * is a flat bag of settings with no logic, and every getter below is a plain field read.
     */
    public static class AppSettings {

        @SerializedName(value = "AdMobCollapse")
        public String AdMobCollapse;

        /**
         * Held as String even though the key names a counter. Gson's String adapter stores the
         * literal text of a JSON number, so 3 arrives as "3" and 3.0 as "3.0". A caller that uses
         * Integer.parseInt must handle the second form and a null.
         */
        @SerializedName(value = "IntCounter")
        public String intCounter;

        @SerializedName(value = "IntBackCounter")
        public String intBackCounter;
        /**
         * The key must match verbatim, spaces and capitals included. Gson's int adapter accepts 2
         * or "2" and gives 2. A fractional value such as 2.5, or non-numeric text, makes the whole
         * parse fail with JsonSyntaxException. An absent key leaves 0.
         */
        @SerializedName(value = "Action Same Activity Interstitial Count")
        public int activitySameInterCount;

        @SerializedName(value = "AMDClickStatus")
        public boolean aMDClickStatus;

        /**
         * Kept as text, so ordering needs a numeric parse first. As strings, "10".compareTo("9")
         * is negative, which would rank 10 below 9.
         */
        @SerializedName(value = "versioncode")
        public String versioncode;

        @SerializedName(value = "id")
        public String id;

        @SerializedName(value = "catid")
        public String catid;

        @SerializedName(value = "appname")
        public String appname;

        @SerializedName(value = "logo")
        public String logo;

        @SerializedName(value = "appid")
        public String appid;

        @SerializedName(value = "accid")
        public String accid;

        /**
         * A separate key from "privacypolicy" further down. getPolicyLink and getPrivacyPolicy
         * read two independent fields, and either can be null while the other is set.
         */
        @SerializedName(value = "policylink")
        public String policylink;

        @SerializedName(value = "appaccountlink")
        public String appaccountlink;

        /**
         * Like every boolean flag in this block, this stays false when its key is missing. Any
         * feature these flags switch on is therefore off by default until the response sets it to
         * true.
         */
        @SerializedName(value = "needinternet")
        public boolean needinternet;

        @SerializedName(value = "versionupdatedialog")
        public boolean versionupdatedialog;

        @SerializedName(value = "showadinapp")
        public boolean showadinapp;

        @SerializedName(value = "showappinhouse")
        public boolean showappinhouse;

        @SerializedName(value = "showtestad")
        public boolean showtestad;

        @SerializedName(value = "packname")
        public String packname;

        @SerializedName(value = "appopenad")
        public boolean appopenad;

        @SerializedName(value = "privacypolicy")
        public String privacypolicy;

        @SerializedName(value = "moreapp")
        public boolean moreapp;

        @SerializedName(value = "redirectotherapp")
        public boolean redirectotherapp;

        @SerializedName(value = "redirectotherapppackage")
        public String redirectotherapppackage;

        @SerializedName(value = "appsequence")
        public String appsequence;

        @SerializedName(value = "notificationid")
        public String notificationid;

        @SerializedName(value = "notificationkey")
        public String notificationkey;

        /**
         * The key spellings here are bound by the annotations, not by the field names. The getters
         * use a different spelling again, such as getAlternateAdShow. Renaming a field or getter
         * is harmless, but editing the annotation string silently stops the value from being read.
         */
        @SerializedName(value = "alernateAdShow")
        public String alernateAdShow;

        /**
         * Raw text from the server. Nothing in this class splits or checks its format, so any
         * sequence parsing lives with the caller.
         */
        @SerializedName(value = "adPlatformSequenceRewardvideo")
        public String adPlatformSequenceRewardvideo;

        @SerializedName(value = "alernateAdShowRewardvideo")
        public String alernateAdShowRewardvideo;

        @SerializedName(value = "adPlatformSequenceInterstitial")
        public String adPlatformSequenceInterstitial;

        @SerializedName(value = "alernateAdShowInterstitial")
        public String alernateAdShowInterstitial;

        @SerializedName(value = "adPlatformSequenceNativead")
        public String adPlatformSequenceNativead;

        @SerializedName(value = "alernateAdShowNativead")
        public String alernateAdShowNativead;

        @SerializedName(value = "alladdformat")
        public String alladdformat;

        /**
         * The getter isHowShowAdSequence reads this field despite the different spelling. The
         * three per-format flags that follow pair the same way with their is... getters.
         */
        @SerializedName(value = "howshowaddequence")
        public boolean howshowaddequence;

        @SerializedName(value = "howshowrewardvideoadsequence")
        public boolean howshowrewardvideoadsequence;

        @SerializedName(value = "howshowinterstailadsequence")
        public boolean howshowinterstailadsequence;

        @SerializedName(value = "howshownativeadsequence")
        public boolean howshownativeadsequence;

        @SerializedName(value = "adshowingpopup")
        public boolean adshowingpopup;

        @SerializedName(value = "AltIntAppOpenStuse")
        public boolean altIntAppOpenStuse;

        /**
         * A single string, not a JSON array. A response that sends an array for this key makes
         * Gson fail, because the String adapter cannot read an array token.
         */
        @SerializedName("CountryList")
        public String countryList;


        /**
         * Typed as String although the name reads like a flag. A JSON true here is stored as the
         * text "true", so callers comparing it must use the string form.
         */
        @SerializedName("Show IPTV")
        public String showiptv;

        @SerializedName("IPTV Url")
        public String IPTVUrl;

        /**
         * This key and the three string settings below are read as raw text with no defaults. Each
         * getter returns null when its key is absent.
         */
        @SerializedName(value = "Pro Features Purchase Coin")
        public String ProFeaturesCoin;

        @SerializedName(value = "Timer Second")
        public String TimerSecond;

        @SerializedName(value = "Top Image Slider Image Topic")
        public String topImageSliderImageTopic;


        @SerializedName(value = "Widget Recycler Item Per Ad")
        public String WidgetRecyclerItemAd;

        public String getPrivacyPolicy() {
            return privacypolicy;
        }

        public String getProFeaturesCoin() {
            return ProFeaturesCoin;
        }

        public String getRedirectOtherAppPackage() {
            return redirectotherapppackage;
        }

        public String getShowIptv() {
            return showiptv;
        }

        public String getTimerSecond() {
            return TimerSecond;
        }

        public String getTopImageSliderImageTopic() {
            return topImageSliderImageTopic;
        }

        public String getVersionCode() {
            return versioncode;
        }

        public String getWidgetRecyclerItemAd() {
            return WidgetRecyclerItemAd;
        }

        public boolean isAdShowingPopup() {
            return adshowingpopup;
        }

        public boolean isAltIntAppOpenStuse() {
            return altIntAppOpenStuse;
        }

        public boolean isAppOpenAd() {
            return appopenad;
        }

        public boolean isHowShowAdSequence() {
            return howshowaddequence;
        }

        public boolean isHowShowInterstitialAdSequence() {
            return howshowinterstailadsequence;
        }

        public boolean isHowShowNativeAdSequence() {
            return howshownativeadsequence;
        }

        public boolean isHowShowRewardVideoAdSequence() {
            return howshowrewardvideoadsequence;
        }

        public boolean isMoreApp() {
            return moreapp;
        }

        public boolean isNeedInternet() {
            return needinternet;
        }

        public boolean isRedirectOtherApp() {
            return redirectotherapp;
        }

        public boolean isShowAdInApp() {
            return showadinapp;
        }

        public boolean isShowAppInHouse() {
            return showappinhouse;
        }

        public boolean isShowTestAd() {
            return showtestad;
        }

        public boolean isVersionUpdateDialog() {
            return versionupdatedialog;
        }

        public boolean isAmdClickStatus() {
            return aMDClickStatus;
        }

        public String getAccId() {
            return accid;
        }

        /**
         * The only int in this block. It returns 0 both when the key is absent and when the server
         * sends 0.
         */
        public int getActivitySameInterCount() {
            return activitySameInterCount;
        }

        public String getAdMobCollapse() {
            return AdMobCollapse;
        }

        public String getAdPlatformSequenceInterstitial() {
            return adPlatformSequenceInterstitial;
        }

        public String getAdPlatformSequenceNativeAd() {
            return adPlatformSequenceNativead;
        }

        public String getAdPlatformSequenceRewardVideo() {
            return adPlatformSequenceRewardvideo;
        }

        public String getAlternateAdShowInterstitial() {
            return alernateAdShowInterstitial;
        }

        public String getAlternateAdShowNativeAd() {
            return alernateAdShowNativead;
        }

        public String getAlternateAdShowRewardVideo() {
            return alernateAdShowRewardvideo;
        }

        public String getAllAdFormat() {
            return alladdformat;
        }

        public String getAlternateAdShow() {
            return alernateAdShow;
        }

        public String getAppSequence() {
            return appsequence;
        }

        public String getAppAccountLink() {
            return appaccountlink;
        }

        public String getAppId() {
            return appid;
        }

        public String getAppName() {
            return appname;
        }

        public String getCatId() {
            return catid;
        }

        /**
         * Returns the single raw country string unchanged. Any splitting into separate entries
         * happens elsewhere.
         */
        public String getCountryList() {
            return countryList;
        }

        public String getIptvUrl() {
            return IPTVUrl;
        }

        public String getId() {
            return id;
        }

        public String getIntBackCounter() {
            return intBackCounter;
        }

        public String getIntCounter() {
            return intCounter;
        }

        public String getLogo() {
            return logo;
        }

        public String getNotificationId() {
            return notificationid;
        }

        public String getNotificationKey() {
            return notificationkey;
        }

        public String getPackName() {
            return packname;
        }

        public String getPolicyLink() {
            return policylink;
        }
    }

    /**
     * Implements Serializable, and every field is a String, so Java serialization can write whole
     * instances. With no declared serialVersionUID, the runtime derives one from the class shape,
     * so adding or removing a field makes previously serialized instances unreadable.
     */
    public static class InhouseApp implements Serializable {

        @SerializedName(value = "app_title")
        public String app_title;

        @SerializedName(value = "app_icon")
        public String app_icon;

        @SerializedName(value = "app_header_image")
        public String app_header_image;

        @SerializedName(value = "app_desc")
        public String app_desc;

        @SerializedName(value = "app_uri")
        public String app_uri;

        @SerializedName(value = "app_cta_text")
        public String app_cta_text;

        /**
         * Rating, price and download count below are all stored as display text. None of them is
         * parsed into a number here.
         */
        @SerializedName(value = "app_rating")
        public String app_rating;

        @SerializedName(value = "app_price")
        public String app_price;

        @SerializedName(value = "app_download")
        public String app_download;

        public String getCtaText() {
            return app_cta_text;
        }

        public String getDesc() {
            return app_desc;
        }

        public String getDownload() {
            return app_download;
        }

        public String getHeaderImage() {
            return app_header_image;
        }

        public String getIcon() {
            return app_icon;
        }

        public String getPrice() {
            return app_price;
        }

        public String getRating() {
            return app_rating;
        }

        public String getTitle() {
            return app_title;
        }

        /**
         * Returns the raw uri text with no parsing or check that it forms a valid URI.
         */
        public String getUri() {
            return app_uri;
        }
    }

    /**
     * One field per network section plus a shared settings section. Any section missing from the
     * response stays null, so each getter result needs a null check before use.
     */
    public static class Placement {

        @SerializedName(value = "Admob")
        public AdmobSettings admob;

        /**
         * The field shares its name with its type. In the getter below, Java resolves the bare
         * name CommonSettings in an expression as this field, while in the declaration it names
         * the nested class.
         */
        @SerializedName(value = "Common Settings")
        public CommonSettings CommonSettings;

        @SerializedName(value = "MoPub")
        public MoPubSettings moPub;

        @SerializedName(value = "Qureka")
        public QurekaSettings qureka;

        @SerializedName(value = "Unity")
        public UnitySettings unity;

        @SerializedName(value = "Facebook")
        public FacebookSettings facebook;

        public AdmobSettings getAdmob() {
            return admob;
        }


        /**
         * Returns the field, not the class, because a variable name takes precedence over a type
         * name in expression context.
         */
        public CommonSettings getCommonSettings() {
            return CommonSettings;
        }

        public MoPubSettings getMoPub() {
            return moPub;
        }

        public QurekaSettings getQureka() {
            return qureka;
        }

        public UnitySettings getUnity() {
            return unity;
        }

        public FacebookSettings getFacebook() {
            return facebook;
        }

        /**
         * Each placement kind is a list of small wrapper objects, so one section can carry several
         * ids per kind. The section's own boolean flag sits beside the lists.
         */
        public static class FacebookSettings {

            /**
             * The expected JSON shape is an array of objects, e.g. [{"id":"a"},{"id":"b"}]. An
             * array of bare strings makes Gson fail, because each element must begin an object.
             */
            @SerializedName(value = "Interstitial")
            public List<FacebookInterstitial> interstitial;

            @SerializedName(value = "Native")
            public List<FacebookNative> nativeface;

            @SerializedName(value = "NativeBanner")
            public List<FacebookNativeBanner> nativbanner;

            @SerializedName(value = "RewardedVideo")
            public List<FacebookRewardedVideo> rewardedVideo;

            /**
             * This section's own on/off switch. It defaults to false when the key is absent,
             * independent of the flags in the other sections.
             */
            @SerializedName(value = "ad_showAdStatus")
            public boolean ad_showAdStatus;

            /**
             * Plain strings read as given. The key includes spaces, which must match exactly.
             */
            @SerializedName(value = "Facebook App ID")
            public String facebookAppId;

            @SerializedName(value = "Facebook Client Token")
            public String facebookClientToken;

            public String getFacebookAppId() {
                return facebookAppId;
            }

            public String getFacebookClientToken() {
                return facebookClientToken;
            }

            public List<FacebookInterstitial> getInterstitial() {
                return interstitial;
            }

            public List<FacebookNative> getNativeFacebook() {
                return nativeface;
            }

            public List<FacebookRewardedVideo> getRewardedVideo() {
                return rewardedVideo;
            }

            public List<FacebookNativeBanner> getNativeBanner() {
                return nativbanner;
            }

            public boolean isShowAdStatus() {
                return ad_showAdStatus;
            }

            /**
             * The four wrapper classes here have the same single id field. Separate types let each
             * list keep its own element type through Gson's generic lookup.
             */
            public static class FacebookInterstitial {

                @SerializedName(value = "id")
                public String id;

                public String getId() {
                    return id;
                }
            }

            public static class FacebookNative {

                @SerializedName(value = "id")
                public String id;

                public String getId() {
                    return id;
                }
            }

            public static class FacebookNativeBanner {

                @SerializedName(value = "id")
                public String id;

                public String getId() {
                    return id;
                }
            }


            public static class FacebookRewardedVideo {
                @SerializedName(value = "id")
                public String id;

                public String getId() {
                    return id;
                }
            }
        }


        //unity ads settings
        public static class UnitySettings {

            /**
             * Unlike the other network sections, this one holds single id strings instead of
             * lists, and it has no getters, so callers read the public fields directly.
             */
            @SerializedName("AppID")
            public String appID;

            @SerializedName("Interstitial")
            public String interstitial;

            @SerializedName("RewardedVideo")
            public String rewardedVideo;

            @SerializedName("ad_showAdStatus")
            public boolean ad_showAdStatus;
        }

        /**
         * Same list-of-wrappers layout as the section above, plus an app-open list, a banner list
         * and an AppID string.
         */
        public static class AdmobSettings {

            @SerializedName(value = "AppOpen")
            public List<AdmobAppOpen> appOpen;

            @SerializedName(value = "Banner")
            public List<AdmobBanner> banner;

            @SerializedName(value = "Interstitial")
            public List<AdmobInterstitial> interstitial;

            /**
             * The field cannot be called native, a reserved word in Java, so the annotation binds
             * it to the "Native" key instead.
             */
            @SerializedName(value = "Native")
            public List<AdmobNative> nativeX;

            @SerializedName(value = "RewardedVideo")
            public List<AdmobRewardedVideo> rewardedVideo;

            /**
             * This key has a space ("Native Banner"), while the sibling section above uses
             * "NativeBanner". Each annotation must match the spelling its own section receives.
             */
            @SerializedName(value = "Native Banner")
            public List<AdmobNativeBanner> nativbanner;

            @SerializedName(value = "ad_showAdStatus")
            public boolean ad_showAdStatus;

            @SerializedName(value = "AppID")
            public String appID;

            public String getAppId() {
                return appID;
            }

            public List<AdmobAppOpen> getAppOpen() {
                return appOpen;
            }

            public List<AdmobBanner> getBanner() {
                return banner;
            }

            public List<AdmobInterstitial> getInterstitial() {
                return interstitial;
            }

            public List<AdmobNative> getNative() {
                return nativeX;
            }

            public List<AdmobRewardedVideo> getRewardedVideo() {
                return rewardedVideo;
            }

            public List<AdmobNativeBanner> getNativeBanner() {
                return nativbanner;
            }

            public boolean isShowAdStatus() {
                return ad_showAdStatus;
            }

            /**
             * Each wrapper holds one id string. An element like {} parses to an instance whose
             * getId returns null.
             */
            public static class AdmobAppOpen {

                @SerializedName(value = "id")
                public String id;

                public String getId() {
                    return id;
                }
            }

            public static class AdmobBanner {

                @SerializedName(value = "id")
                public String id;

                public String getId() {
                    return id;
                }
            }

            public static class AdmobInterstitial {

                @SerializedName(value = "id")
                public String id;

                public String getId() {
                    return id;
                }
            }

            public static class AdmobNative {

                @SerializedName(value = "id")
                public String id;

                public String getId() {
                    return id;
                }
            }

            public static class AdmobRewardedVideo {

                @SerializedName(value = "id")
                public String id;

                public String getId() {
                    return id;
                }
            }

            public static class AdmobNativeBanner {

                @SerializedName(value = "id")
                public String id;

                public String getId() {
                    return id;
                }
            }


        }

        /**
         * Every value in this shared section is a String, including those named like counts,
         * country lists and colors. Callers must parse each one and handle null when its key is
         * missing.
         */
        public static class CommonSettings {

            @SerializedName(value = "Common Feature Hide")
            public String commonFeatureHide;

            @SerializedName(value = "OnResume")
            public String OnAdsResume;

            @SerializedName(value = "Exit Screen")
            public String exitScreen;

            @SerializedName(value = "Show Interstitial Click Count")
            public String showInterstitialClickCount;


            /**
             * The key below uses a lowercase "item" ("Per item Three"), while this one uses "Per
             * Item Two". Gson matches keys case-sensitively, so each spelling must stay as the
             * server sends it.
             */
            @SerializedName(value = "Grid Recyclerview Per Item Two")
            public String gridRecyclerviewPerItemTwo;

            @SerializedName(value = "Grid Recyclerview Per item Three")
            public String gridRecyclerviewPerItemThree;


            @SerializedName(value = "List Recyclerview Per Item")
            public String listRecyclerviewPerItem;


            @SerializedName(value = "App Open Native Hide Country List")
            public String appOpenNativeHideCountry;

            @SerializedName(value = "Native Big Hide Country List")
            public String NativeBigHideCountryList;

            @SerializedName(value = "Native Banner Hide Country List")
            public String NativeBannerHideCountryList;

            @SerializedName(value = "Click Country List")
            public String clickCountryList;

            /**
             * Read from the "Native Refresh Second" key despite the field and getter names saying
             * counter.
             */
            @SerializedName(value = "Native Refresh Second")
            public String refreshCounter;

            @SerializedName("Preload")
            public String Preload;

            /**
             * Stored as text, so a JSON boolean here arrives as "true" or "false" and is compared
             * as a string.
             */
            @SerializedName(value = "Under Maintenance")
            public String underMaintenance;

            @SerializedName(value = "Show Entry Screen")
            public String showEntryScreen;

            /**
             * The five color values are raw strings. Nothing here checks their format or converts
             * them to color values.
             */
            @SerializedName(value = "Ad Bg Color")
            public String AdBgColor;

            @SerializedName(value = "Ad Button Color")
            public String adButtonColor;

            @SerializedName(value = "Ad Title Color")
            public String AdTitleColor;

            @SerializedName(value = "Ad Disc Color")
            public String AdDescriptionColor;

            @SerializedName(value = "Ad Button Text Color")
            public String AdButtonTextColor;

            /**
             * Returns the value of the "Native Refresh Second" key unchanged.
             */
            public String getRefreshCounter() {
                return refreshCounter;
            }

            public String getAdBgColor() {
                return AdBgColor;
            }

            public String getAdButtonColor() {
                return adButtonColor;
            }

            public String getAdButtonTextColor() {
                return AdButtonTextColor;
            }

            public String getAdDescriptionColor() {
                return AdDescriptionColor;
            }

            public String getAdTitleColor() {
                return AdTitleColor;
            }

            public String getAppOpenNativeHideCountry() {
                return appOpenNativeHideCountry;
            }

            public String getClickCountryList() {
                return clickCountryList;
            }

            public String getCommonFeatureHide() {
                return commonFeatureHide;
            }

            public String getExitScreen() {
                return exitScreen;
            }

            public String getGridRecyclerviewPerItemThree() {
                return gridRecyclerviewPerItemThree;
            }

            public String getGridRecyclerviewPerItemTwo() {
                return gridRecyclerviewPerItemTwo;
            }

            public String getOnAdsResume() {
                return OnAdsResume;
            }

            public String getListRecyclerviewPerItem() {
                return listRecyclerviewPerItem;
            }

            public String getNativeBannerHideCountryList() {
                return NativeBannerHideCountryList;
            }

            public String getNativeBigHideCountryList() {
                return NativeBigHideCountryList;
            }

            public String getPreload() {
                return Preload;
            }

            public String getShowEntryScreen() {
                return showEntryScreen;
            }

            public String getShowInterstitialClickCount() {
                return showInterstitialClickCount;
            }

            public String getUnderMaintenance() {
                return underMaintenance;
            }
        }


        /**
         * Lists of wrappers like the other sections, but with no getters here or in its wrappers,
         * so callers use the public fields.
         */
        public static class MoPubSettings {

            @SerializedName(value = "Banner")
            public List<MoPubBanner> banner;

            @SerializedName(value = "Interstitial")
            public List<MoPubInterstitial> interstitial;

            @SerializedName(value = "Native")
            public List<MoPubNative> nativeX;

            @SerializedName(value = "RewardedVideo")
            public List<MoPubRewardedVideo> rewardedVideo;

            @SerializedName(value = "ad_showAdStatus")
            public boolean ad_showAdStatus;

            /**
             * Each wrapper holds only a public id field with no accessor.
             */
            public static class MoPubBanner {

                @SerializedName(value = "id")
                public String id;
            }

            public static class MoPubInterstitial {

                @SerializedName(value = "id")
                public String id;
            }

            public static class MoPubNative {

                @SerializedName(value = "id")
                public String id;
            }

            public static class MoPubRewardedVideo {

                @SerializedName(value = "id")
                public String id;
            }
        }

        /**
         * Declared without static, so it is an inner class. Creating one in code needs an
         * enclosing Placement, as in placement.new QurekaSettings(), and its own nested classes
         * likewise need a QurekaSettings instance.
         */
        public class QurekaSettings {

            @SerializedName(value = "Qureka Close")
            public boolean qurekaClose;

            @SerializedName(value = "Qureka Lite Show")
            public boolean qurekaLiteShow;

            @SerializedName(value = "PredchampLink")
            public String predchampLink;

            /**
             * A list of id wrappers under "QurekaLinks". The single-string "QurekaLink" key below
             * is a separate field, and either can be set without the other.
             */
            @SerializedName("QurekaLinks")
            public List<QurekaLinkItem> QurekaLinks;
            /**
             * The blank line does not detach this annotation; it still applies to the next
             * declaration, qurekashowcount.
             */
            @SerializedName(value = "Qureka Show Count")

            public String qurekashowcount;

            @SerializedName(value = "QurekaLink")
            public String qurekaLink;


            /**
             * The three image lists all use the same [{"id":...}] element shape. Each stays null
             * when its key is absent.
             */
            @SerializedName(value = "Icon Urls")
            public List<QurekaIconUrl> iconUrls;

            @SerializedName(value = "Native Image Urls")
            public List<QurekaNativeImage> nativeImageUrls;

            @SerializedName(value = "Interstitial Image Urls")
            public List<QurekaInterstitialImage> interstitialImageUrls;


            public List<QurekaIconUrl> getIconUrls() {
                return iconUrls;
            }

            public List<QurekaInterstitialImage> getInterstitialImageUrls() {
                return interstitialImageUrls;
            }

            public List<QurekaNativeImage> getNativeImageUrls() {
                return nativeImageUrls;
            }

            public String getPredchampLink() {
                return predchampLink;
            }

            public String getQurekaLink() {
                return qurekaLink;
            }

            public List<QurekaLinkItem> getQurekaLinks() {
                return QurekaLinks;
            }

            public String getQurekaShowCount() {
                return qurekashowcount;
            }

            public boolean isQurekaClose() {
                return qurekaClose;
            }

            public boolean isQurekaLiteShow() {
                return qurekaLiteShow;
            }

            /**
             * Inner, not static, like its three siblings. Manual construction therefore needs an
             * existing QurekaSettings instance.
             */
            public class QurekaIconUrl {

                @SerializedName(value = "id")
                public String id;

                public String getId() {
                    return id;
                }
            }

            public class QurekaInterstitialImage {

                @SerializedName(value = "id")
                public String id;

                public String getId() {
                    return id;
                }
            }

            /**
             * This element type of the "QurekaLinks" list exposes its single id string through
             * getId.
             */
            public class QurekaLinkItem {

                @SerializedName(value = "id")
                public String id;

                public String getId() {
                    return id;
                }
            }

            public class QurekaNativeImage {

                @SerializedName(value = "id")
                public String id;

                public String getId() {
                    return id;
                }
            }
        }
    }
}

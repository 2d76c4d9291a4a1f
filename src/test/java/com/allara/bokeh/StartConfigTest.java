/*
 * Drives AppBaseActivity.loadConfig against StandInServer and checks what a load leaves behind:
 * the saved response, ad counters and ad unit ids, and how AdManager then treats clicks and
 * rewards. Each test starts the server over stubs/server/data, points AppConfig.serverUrl at it
 * and builds a fresh activity; loadConfig waits for the single callback. Further cases cover a
 * server that is down, a config without its Common Settings block, and the promotion screen a
 * click opens.
 */
package com.allara.bokeh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.allara.bokeh.activity.AppBaseActivity;
import com.allara.bokeh.activity.InterstitialActivity;
import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.ad.AdMob.AdMobBannerAd;
import com.allara.bokeh.ad.AdMob.InterstitialAdMob;
import com.allara.bokeh.utils.AdConfig;
import com.allara.bokeh.utils.AppConfig;
import com.allara.bokeh.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import callbacks.AppOpenCallback;
import selberel.bokehphotoeditor.R;
import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** The splash's config request against the stand-in server, and the ad flows it switches on. */
@RunWith(RobolectricTestRunner.class)
public class StartConfigTest {
    private StandInServer server;
    private AppBaseActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0, new File("stubs/server/data"));
        AppConfig.serverUrl = server.url();
        activity = Robolectric.buildActivity(AppBaseActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs loadConfig and waits for its one outcome. */
    private String loadConfig() throws InterruptedException {
        // Each callback writes its own tag, with the URL for update and redirect, so a failed
        // assertion shows which path was taken.
        AtomicReference<String> outcome = new AtomicReference<>();
        activity.loadConfig(activity, "selberel.bokehphotoeditor", "1.0", "device", false, new AppOpenCallback() {
            public void onAppUpdate(String url) { outcome.set("update " + url); }
            public void onAppRedirect(String url) { outcome.set("redirect " + url); }
            public void onStatusChange() { outcome.set("status"); }
            public void onResponseFail() { outcome.set("fail"); }
            public void onResponseSuccess() { outcome.set("success"); }
            public void onCloseApp() { outcome.set("close"); }
        });
        // Sleeps so the request can progress and idles the main looper so posted callbacks run;
        // after 200 rounds of 25 ms (about 5 s) it gives up and returns null, which then fails the
        // caller's assertEquals.
        for (int i = 0; i < 200 && outcome.get() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return outcome.get();
    }

    @Test
    public void configFromTheServerIsSavedAndSwitchesTheAdsOn() throws Exception {
        assertEquals("success", loadConfig());
        // The space after the colon follows adconfig.json's own text, so the response is kept as
        // served rather than rebuilt.
        assertTrue(AppUtils.sharedPreferencesHelper.getResponse().contains("\"STATUS\": true"));
        assertTrue(AppUtils.sharedPreferencesHelper.getShowAdInApp());
        // Counters, per-ad list spacing and ad unit ids are the values in adconfig.json; index 1
        // is the second banner id.
        assertEquals(3, AppUtils.sharedPreferencesHelper.getIntCounter());
        assertEquals(2, AppUtils.sharedPreferencesHelper.getIntBackCounter());
        assertEquals(4, AppConfig.LIST_VIEW_PER_AD);
        assertEquals("stand-in-banner-2", AdMobBannerAd.bannerAdIds.get(1));
        assertEquals("stand-in-interstitial-1", InterstitialAdMob.interstitialAdIds.get(0));
    }

    @Test
    public void serverDownReportsFailureAndKeepsTheSavedResponse() throws Exception {
        // A response saved earlier; stopping the server makes the request fail, and the failure
        // must leave this text untouched.
        AppUtils.sharedPreferencesHelper.setResponse("{\"STATUS\":true}");
        server.stop();
        assertEquals("fail", loadConfig());
        assertEquals("{\"STATUS\":true}", AppUtils.sharedPreferencesHelper.getResponse());
    }

    @Test
    public void aConfigWithoutCommonSettingsStillLoads() throws Exception {
        File data = Files.createTempDirectory("adconfig").toFile();
        String config = new String(Files.readAllBytes(new File("stubs/server/data/adconfig.json").toPath()));
        // Drops the Common Settings object and its trailing comma; [^}]* stops at the first
        // closing brace, so this works only while that block holds no nested object.
        Files.write(new File(data, "adconfig.json").toPath(), config.replaceAll("\"Common Settings\": \\{[^}]*},", "").getBytes());
        server.stop();
        // Restart over the edited copy; the new server gets a new port, so serverUrl is set again.
        server = StandInServer.start(0, data);
        AppConfig.serverUrl = server.url();
        assertEquals("success", loadConfig());
        assertFalse(AppUtils.sharedPreferencesHelper.getResponse().contains("Common Settings"));
    }

    @Test
    public void aClickWithAdsOnGoesOnWithoutAnAdAndRewardsStayLocked() throws Exception {
        assertEquals("success", loadConfig());
        AtomicReference<Boolean> click = new AtomicReference<>(), reward = new AtomicReference<>();
        AdManager.getInstance(activity).handleAdClick(click::set, AdConfig.AdPlacement.EVERY_CLICK);
        AdManager.getInstance(activity).showRewardedAd(reward::set);
        // Each round moves the looper clock 2 s so delayed work in the ad flow runs; the loop ends
        // once both callbacks have reported or after 100 rounds.
        for (int i = 0; i < 100 && (click.get() == null || reward.get() == null); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        }
        // Both report false: the click goes on without an ad shown and the reward is not granted.
        assertFalse(click.get());
        assertFalse(reward.get());
    }

    @Test
    public void withInHouseAdsOnAClickShowsThePromotionFromTheConfig() throws Exception {
        assertEquals("success", loadConfig());
        // Switches on the in-house ads setting, after which a click opens the promotion screen
        // instead of calling back at once.
        AppUtils.sharedPreferencesHelper.setQurekaLite(true);
        AtomicReference<Boolean> click = new AtomicReference<>();
        AdManager.getInstance(activity).handleAdClick(click::set, AdConfig.AdPlacement.EVERY_CLICK);
        Intent[] next = new Intent[1];
        // Each round advances the clock 500 ms and takes the next started intent, for up to 100
        // rounds.
        for (int i = 0; i < 100 && next[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            next[0] = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(InterstitialActivity.class.getName(), next[0].getComponent().getClassName());
        // The promotion is built from the very intent the click started; its headline comes from
        // the config.
        InterstitialActivity promotion = Robolectric.buildActivity(InterstitialActivity.class, next[0]).setup().get();
        assertEquals("Bokeh Photo Editor", ((TextView) promotion.findViewById(R.id.text_headline)).getText().toString());
        // The share button both finishes the screen and reports true to the waiting click
        // listener.
        promotion.findViewById(R.id.app_share_button).performClick();
        assertTrue(promotion.isFinishing());
        assertTrue(click.get());
        // Shown again with no listener (as after the process died), back still closes it.
        InterstitialActivity again = Robolectric.buildActivity(InterstitialActivity.class, next[0]).setup().get();
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }
}

/*
 * Puts the header image of one in-house app into a given layout, moving to the next app on each
 * call, and opens that app's link when the image is tapped. All four public show methods do the
 * same thing through show. One static instance keeps the rotation index for every screen. Each
 * getInstance call replaces the stored Activity, so call it with the current screen before
 * showing.
 */
package com.allara.bokeh.ad.Qureka;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.allara.bokeh.model.AdConfig;
import com.allara.bokeh.utils.AppUtils;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The in-house native slot: the next App_Inhouse app's header image in the layout, opening the
 * app's link on a tap. With no in-house apps the layout is left as it is.
 */
public class QurekaNativeAd {
    @SuppressLint("StaticFieldLeak")
    private static QurekaNativeAd mInstance;
    private Activity activity;
    /**
     * Starts at -1 so the first show picks index 0. With three apps, successive calls pick 0, 1,
     * 2, 0.
     */
    private int current = -1;

    public static QurekaNativeAd getInstance(Activity activity) {
        if (mInstance == null) mInstance = new QurekaNativeAd();
        mInstance.activity = activity;
        return mInstance;
    }

    private void show(ViewGroup layout) {
        List<AdConfig.InhouseApp> apps = QurekaInterstitialAd.inhouseApps();
        // With no apps the method returns before touching the layout, so its views and visibility
        // stay as they were.
        if (apps.isEmpty()) return;
        // The modulo keeps the index inside the current list, even if the list got shorter since
        // the last call.
        current = (current + 1) % apps.size();
        AdConfig.InhouseApp app = apps.get(current);
        ImageView image = new ImageView(activity);
        image.setAdjustViewBounds(true);
        Glide.with(activity).load(app.getHeaderImage()).into(image);
        // This is the utils AdConfig, not the model class imported above. openUrl quietly ignores
        // a link that no app can open.
        image.setOnClickListener(v -> com.allara.bokeh.utils.AdConfig.openUrl(activity, app.getUri()));
        // Old children are removed first so repeated calls replace the image instead of stacking
        // images.
        layout.removeAllViews();
        layout.addView(image);
        layout.setVisibility(View.VISIBLE);
    }

    public void showNativeBanner(ViewGroup layout) {
        show(layout);
    }

    public void showNativeMedium(ViewGroup layout) {
        show(layout);
    }

    public void showNativeBig(ViewGroup layout) {
        show(layout);
    }

    public void showNativeBtnTop(ViewGroup layout) {
        show(layout);
    }
}

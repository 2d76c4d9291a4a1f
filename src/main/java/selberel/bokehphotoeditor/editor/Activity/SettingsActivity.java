/*
 * Shows the settings screen and sends each tapped row to its destination. Four rows open other
 * screens of the app, two call AppUtils helpers to share or rate the app, and back passes through
 * the ad manager before the screen closes. onCreate must set the inflated binding as content
 * before bindViews runs, because the views are looked up by id in that layout and this activity is
 * the listener for all of them.
 */
package selberel.bokehphotoeditor.editor.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.utils.AdConfig;

import app.binding.SettingsBinding;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.util.AppUtils;

public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    Activity activity;
    ImageView backImage;
    LinearLayout helpLayout, feedbackLayout, shareAppLayout, rateAppLayout, privacyLayout, aboutUsLayout;
    SettingsBinding binding;

    private void bindViews() {
        backImage = (ImageView) findViewById(R.id.backImageView);
        backImage.setOnClickListener(this);

        helpLayout = (LinearLayout) findViewById(R.id.ll_help);
        helpLayout.setOnClickListener(this);

        feedbackLayout = (LinearLayout) findViewById(R.id.ll_feedback);
        feedbackLayout.setOnClickListener(this);

        shareAppLayout = (LinearLayout) findViewById(R.id.ll_shareapp);
        shareAppLayout.setOnClickListener(this);

        rateAppLayout = (LinearLayout) findViewById(R.id.ll_rateapp);
        rateAppLayout.setOnClickListener(this);

        privacyLayout = (LinearLayout) findViewById(R.id.ll_privacy);
        privacyLayout.setOnClickListener(this);

        aboutUsLayout = (LinearLayout) findViewById(R.id.ll_aboutus);
        aboutUsLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id, so it covers only the seven views registered in
        // bindViews; any other id falls to the empty default.
        switch (v.getId()) {
            case R.id.backImageView:
                onBackPressed();
                break;
            case R.id.ll_help:
                this.startActivity(new Intent(this, HelpActivity.class));
                break;
            case R.id.ll_feedback:
                this.startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.ll_shareapp:
                AppUtils.shareApp(activity);
                break;
            case R.id.ll_rateapp:
                AppUtils.rateApp(activity);
                break;
            case R.id.ll_privacy:
                this.startActivity(new Intent(this, PrivacyPolicyActivity.class));
                break;
            case R.id.ll_aboutus:
                this.startActivity(new Intent(this, AboutUsActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Kept as a field because the share and rate helpers and the ad manager receive the
        // activity through it; it is set before bindViews registers any click handler that reads
        // it.
        activity = this;
        bindViews();
    }

    @Override
    public void onBackPressed() {
        // Does not close the screen itself: finishBackPressed, passed as the callback for the
        // BACK_CLICK placement, is the only path to the default back behaviour.
        AdManager.getInstance(activity).handleAdClick(this::finishBackPressed, AdConfig.AdPlacement.BACK_CLICK);
    }
    /**
     * The flag is ignored; whenever the ad manager calls back, the default back behaviour runs.
     */
    private void finishBackPressed(boolean success) {
        super.onBackPressed();
    }
}

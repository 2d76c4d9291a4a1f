/*
 * Exit confirmation screen with an optional large native ad. Yes closes every activity of the task
 * through finishAffinity, and no returns to MainActivity. The back key is ignored, so one of the
 * two buttons must be used.
 */
package selberel.bokehphotoeditor.editor.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.binding.ExitBinding;

import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.utils.AdConfig;
import com.allara.bokeh.utils.AppUtils;
import com.allara.bokeh.utils.AppConfig;

import selberel.bokehphotoeditor.R;

public class ExitActivity extends BaseActivity {
    Activity activity;
    ExitBinding binding;
    AppCompatButton yesButton;
    AppCompatButton noButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ExitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        // The stored flag selects whether the ad loads once on create or on every resume.
        if (!AppUtils.sharedPreferencesHelper.getOnAdsResume()) {
            loadNativeAd();
        }
        bindButtons();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AppUtils.sharedPreferencesHelper.getOnAdsResume()) {
            loadNativeAd();
        }
    }

    private void loadNativeAd() {
        // The ad container is shown only when LIST_VIEW_PER_AD is non-zero and in-app ads are
        // enabled; in both other cases it is hidden.
        if (AppConfig.LIST_VIEW_PER_AD != 0) {
            if (AppUtils.sharedPreferencesHelper.getShowAdInApp()) {
                AdManager.getInstance(activity).showNativeAd(binding.nativeBig.getRoot(), AdConfig.NativeAdType.NATIVE_BIG);
            }else {
                binding.nativeBig.getRoot().setVisibility(View.GONE);
            }
        }else {
            binding.nativeBig.getRoot().setVisibility(View.GONE);
        }

    }

    private void bindButtons() {
        yesButton = findViewById(R.id.Yes_Button);
        noButton = findViewById(R.id.No_Button);

        yesButton.setOnClickListener(this::onYesClick);

        noButton.setOnClickListener(this::onNoClick);
    }

    private void onNoClick(View v) {
        // A new MainActivity is started before this one finishes, so the user lands back on the
        // main screen.
        startActivity(new Intent(ExitActivity.this, MainActivity.class));
        finish();
    }

    private void onYesClick(View v) {
        finishAffinity();
    }

    @Override
    public void onBackPressed() {
        // Disable back press
    }

}

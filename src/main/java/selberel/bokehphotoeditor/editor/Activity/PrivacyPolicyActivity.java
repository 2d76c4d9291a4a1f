/*
 * Shows the privacy policy text held in shared preferences, rendered from HTML, with a back button
 * that closes the screen.
 */
package selberel.bokehphotoeditor.editor.Activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allara.bokeh.utils.AppUtils;

import selberel.bokehphotoeditor.R;

public class PrivacyPolicyActivity extends BaseActivity implements View.OnClickListener {

    ImageView backImageView;
    TextView policyText;

    private void setupViews() {
        backImageView = findViewById(R.id.backImageView);
        policyText = findViewById(R.id.tv_policy);
        backImageView.setOnClickListener(this);

        // From API 24 the flags overload is used with compact mode; older versions use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            policyText.setText(Html.fromHtml(AppUtils.sharedPreferencesHelper.getPrivacyPolicy(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            policyText.setText(Html.fromHtml(AppUtils.sharedPreferencesHelper.getPrivacyPolicy()));
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back image is handled; any other view does nothing.
        if (v.getId() == R.id.backImageView) onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        setupViews();
    }
}

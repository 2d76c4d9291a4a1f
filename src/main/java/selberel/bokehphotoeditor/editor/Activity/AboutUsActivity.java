/*
 * Shows a fixed about screen. onCreate sets the layout before setupViews, because the view lookups
 * need it to be in place. setupViews writes a fixed version label and sends back-icon taps through
 * onClick to the normal back navigation.
 */
package selberel.bokehphotoeditor.editor.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import selberel.bokehphotoeditor.R;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener {
    ImageView backButton;
    TextView versionTextView;
    private void setupViews(){
        backButton = findViewById(R.id.backImageView);
        versionTextView = findViewById(R.id.tv_versionname);
        versionTextView.setText("Version 4.2");
        backButton.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.backImageView) onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        setupViews();
    }
}

/*
 * Shows a static help layout whose only wired control is the back button, which goes through the
 * normal back handling. The description view is looked up but not changed.
 */
package selberel.bokehphotoeditor.editor.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import selberel.bokehphotoeditor.R;

public class HelpActivity extends BaseActivity implements View.OnClickListener {
    ImageView backButton;
    TextView descriptionView;
    private void initViews() {
        backButton = findViewById(R.id.backImageView);
        descriptionView = findViewById(R.id.tv_discription);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.backImageView:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        initViews();
    }


}

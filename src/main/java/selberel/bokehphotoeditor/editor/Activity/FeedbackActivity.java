/*
 * A feedback screen with a back button and a submit button. Submitting an empty message shows a
 * prompt toast. A non-empty message is cleared from the input and a success toast is shown, and
 * the text is not read or passed on anywhere in this code. onCreate must set the layout and the
 * activity field before initViews looks up the views and attaches the listeners.
 */
package selberel.bokehphotoeditor.editor.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.util.AppUtils;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {

    Activity activity;
    ImageView backButton;
    TextView submitView;
    EditText messageInput;
    private void initViews() {
        backButton = findViewById(R.id.backImageView);
        submitView = findViewById(R.id.tv_submit);
        messageInput = findViewById(R.id.et_message);
        backButton.setOnClickListener(this);
        submitView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.backImageView:
                onBackPressed();
                break;
            case R.id.tv_submit:
                // Only an exactly empty string counts as empty, so a message of just spaces
                // passes, is cleared and gets the success toast.
                if (messageInput.getText().toString().equals("")){
                    AppUtils.showToast(activity, "Write feedback and submit.");
                }else {
                    messageInput.setText("");
                    AppUtils.showToast(activity, "Feedback send successfully");
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        activity = this;
        initViews();
    }
}

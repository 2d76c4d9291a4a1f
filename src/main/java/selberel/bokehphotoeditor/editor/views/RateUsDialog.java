/*
 * Asks the user to rate the app. The negative button only closes through
 * AppUtils.dismissConfirmDialog. The rate button closes the same way, stores a preference
 * recording that the user chose to rate, and then hands the host activity to AppUtils.rateApp.
 */
package selberel.bokehphotoeditor.editor.views;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.hedgehog.ratingbar.RatingBar;
import com.allara.bokeh.utils.AppConfig;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.util.AppUtils;
import selberel.bokehphotoeditor.editor.util.MyApp;

public class RateUsDialog extends Dialog{
    Activity activity;
    TextView negativeButton, rateButton;
    RatingBar ratingBar;

    public RateUsDialog(Activity a) {
        super(a);
        this.activity = a;
    }

    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rateus);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setCancelable(true);

        negativeButton = findViewById(R.id.btn_nagative);
        ratingBar = findViewById(R.id.ratingbar);
        rateButton = findViewById(R.id.btn_rateus);

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.dismissConfirmDialog();
            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.dismissConfirmDialog();
                // This AppConfig is the editor.util one, written in full because the imported
                // AppConfig, whose isResume flag onStart sets, is a different class. The flag is
                // saved before rateApp takes the user elsewhere.
                MyApp.prefs.putBoolean2(selberel.bokehphotoeditor.editor.util.AppConfig.rateUsPrefKey, true);
                AppUtils.rateApp(activity);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Sets the shared isResume flag of the imported AppConfig each time the dialog is shown.
        AppConfig.isResume = true;
    }
}

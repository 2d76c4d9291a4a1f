/*
 * Asks whether to leave for the home screen, using the same dialog_back layout and native banner
 * ad as ExitDialog. Both buttons close through AppUtils.dismissRatingDialog instead of this
 * dialog's own dismiss. The positive button then starts MainActivity as the root of a fresh task
 * and finishes the current activity.
 */
package selberel.bokehphotoeditor.editor.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.utils.AdConfig;
import com.allara.bokeh.utils.AppConfig;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.Activity.MainActivity;
import selberel.bokehphotoeditor.editor.util.AppUtils;

public class ExitToHomeDialog extends Dialog {
    Activity activity;
    TextView negativeButton, positiveButton;

    public ExitToHomeDialog(Activity a) {
        super(a);
        this.activity = a;
    }

    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_back);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(-1, -2);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setCancelable(true);

        AdManager.getInstance(activity).showNativeAd((ViewGroup) findViewById(R.id.llNativeAd), AdConfig.NativeAdType.NATIVE_BANNER);

        negativeButton = findViewById(R.id.btn_nagative);
        positiveButton = findViewById(R.id.btn_positive);

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.dismissRatingDialog();
            }
        });

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.dismissRatingDialog();
                // NEW_TASK combined with CLEAR_TASK removes every activity already in the task
                // before MainActivity starts, so Back from it cannot return to earlier screens.
                Intent i = new Intent(activity, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(i);
                activity.finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The same shared isResume flag that the other dialogs set when they are shown.
        AppConfig.isResume = true;
    }
}

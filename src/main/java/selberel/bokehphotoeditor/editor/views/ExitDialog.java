/*
 * Asks the user to confirm leaving, with a native banner ad loaded into the layout's llNativeAd
 * container. The negative button only closes the dialog. The positive button closes it and
 * finishes the activity passed to the constructor, which is why an Activity is required rather
 * than a plain Context.
 */
package selberel.bokehphotoeditor.editor.views;

import android.app.Activity;
import android.app.Dialog;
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

public class ExitDialog extends Dialog{
    Activity activity;
    TextView negativeButton, positiveButton;

    public ExitDialog(Activity a) {
        super(a);
        this.activity = a;
    }

    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_back);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the dialog spans the screen width and its
        // height fits the content.
        getWindow().setLayout(-1, -2);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setCancelable(true);

        // The ad is requested every time the dialog is created.
        AdManager.getInstance(activity).showNativeAd((ViewGroup) findViewById(R.id.llNativeAd), AdConfig.NativeAdType.NATIVE_BANNER);

        negativeButton = findViewById(R.id.btn_nagative);
        positiveButton = findViewById(R.id.btn_positive);

        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before finish keeps the dialog's window from still being attached
                // when the activity is destroyed.
                dismiss();
                activity.finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Sets the shared static AppConfig.isResume flag each time the dialog is shown.
        AppConfig.isResume = true;
    }
}

/*
 * Shows a title-less ring progress dialog whose bar counts from 0 to 100 and then starts over, for
 * as long as the dialog is visible. A Handler runnable advances the value one step every 100 ms
 * and reposts itself. onStart restarts that single chain, while onStop and cancelling remove it.
 */
package selberel.bokehphotoeditor.editor.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Window;

import io.netopen.hotbitmapgg.library.view.RingProgressBar;

import selberel.bokehphotoeditor.R;

public class DownloadProgressDialog extends Dialog {
    Context context;
    RingProgressBar progressBar;
    /**
     * The next value to show. It is not reset when the dialog stops, so a dialog shown again
     * resumes where it left off.
     */
    int progress = 0;
    Handler handler;
    Runnable runnable;

    public DownloadProgressDialog(Context context) {
        super(context);

        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_download_progress);

        progressBar = findViewById(R.id.rp_progress);

        // The no-argument Handler binds to the looper of the creating thread, here the UI thread
        // running onCreate, so the runnable may update the view.
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {

                // Values 0 through 100 are shown and then one tick resets to 0, so a full cycle is
                // 102 ticks, about 10.2 s.
                if (progress <= 100) {
                    progressBar.setProgress(progress);
                    progress++;

                    // Repeat this runner again in 100 ms.
                    handler.postDelayed(this, 100);
                } else {
                    progress = 0;
                    // Repeat this runner again in 100 ms.
                    handler.postDelayed(this, 100);
                }

            }
        };
        handler.postDelayed(runnable, 100);
        progressBar.setProgress(1);
        // Cancelling or dismissing removes the callback, so the runnable stops reposting itself.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                handler.removeCallbacks(runnable);
            }
        });


        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getAttributes().gravity = Gravity.CENTER;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Removing first leaves only one pending copy, since onCreate has already posted one
        // before the first onStart.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 100);
    }

    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(runnable);
    }
}

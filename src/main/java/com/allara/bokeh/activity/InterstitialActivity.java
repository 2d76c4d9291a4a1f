/*
 * Shows a full-screen promotion for an in-house app and keeps the window in immersive mode while
 * it is open. onCreate hides the system bars, inflates the layout and reads the app object from
 * the intent. It fires the shown event, starts two asynchronous bitmap loads and fills the rating
 * and text views. It also wires three views to exit handlers, each of which reports to the static
 * callback once, clears it and finishes; the two click handlers also open the app's URI first.
 * Hidden bars are re-hidden both when the window regains focus and when the system clears the
 * fullscreen flag.
 */
package com.allara.bokeh.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.allara.bokeh.utils.AdConfig;

import ads.binding.RatingItemBinding;
import listener.ModalListener;

/**
 * Full-screen in-house ad screen. It reads an com.allara.bokeh.model.AdConfig.InhouseApp from the "modal" extra and reports
 * shown, clicked and closed events to the static callback.
 */
public class InterstitialActivity extends AppCompatActivity {

    /**
     * Stays null until onCreate reads the intent extra; both click handlers dereference it, so
     * they rely on onCreate having found the extra.
     */
    com.allara.bokeh.model.AdConfig.InhouseApp modal;
    private RatingItemBinding binding;
    /**
     * Cached in onCreate and read only by onWindowFocusChanged.
     */
    private int sdkVersion;

    /**
     * The caller sets this before starting the activity. Every exit path clears it after
     * reporting, so a listener hears at most one close or click. While it is null (the screen was
     * recreated after the process died), the buttons and back still close the screen.
     */
    public static ModalListener callback;

     /**
      * Attached to appShareButton in onCreate, so that button reports a close, not a click.
      */
     private void onCloseClicked(View view) {
        if (callback != null) {
            callback.onAdClosed();
            callback = null;
        }
        finish();
    }

     /**
      * Attached to appInfoContainer; the click is reported before the URI is opened and the screen
      * finishes.
      */
     private void onOpenClicked(View view) {
        if (callback != null) {
            callback.onAdClicked();
            callback = null;
        }
        AdConfig.openUrl(this, modal.getUri());
        finish();
    }

     /**
      * Same steps as onOpenClicked, attached to appLikeButton, so both views count as an ad click.
      */
     private void onInstallClicked(View view) {
        if (callback != null) {
            callback.onAdClicked();
            callback = null;
        }
        AdConfig.openUrl(this, modal.getUri());
        finish();
    }

    /**
     * super is not called, so back closes the screen through the same path as the close button.
     */
    @Override public void onBackPressed() {
        if (callback != null) {
            callback.onAdClosed();
            callback = null;
        }
        finish();
    }

    @Override protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sdkVersion = android.os.Build.VERSION.SDK_INT;
        // Lays content out behind the status and navigation bars and hides both; the sticky flag
        // lets a swipe reveal them only briefly.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        final View decorView = getWindow().getDecorView();
        // The system calls this whenever bar visibility changes, for example after a swipe, so the
        // bars are hidden again.
        decorView.setOnSystemUiVisibilityChangeListener(visibility -> InterstitialActivity.restoreImmersiveMode(decorView, visibility));

        binding = RatingItemBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());
        // If the extra is missing, modal is null and the getter calls below throw.
        modal = (com.allara.bokeh.model.AdConfig.InhouseApp) getIntent().getSerializableExtra("modal");

        // Fired before either image arrives, so "shown" means the screen was created, not that its
        // images loaded.
        if (callback != null) callback.onAdShown();

        //loaded image..
        Glide.with(this).asBitmap().load(modal.getIcon()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                // Glide delivers the bitmap later on the main thread; with(this) ties the request
                // to this activity's lifecycle.
                binding.itemImageView.setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });
        Glide.with(this).asBitmap().load(modal.getHeaderImage()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                binding.imagePreview.setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });
        // The rating arrives as text, e.g. "4.5" gives four and a half stars; non-numeric text
        // throws NumberFormatException and stops onCreate here.
        binding.ratingBar.setRating(Float.parseFloat(modal.getRating()));
        binding.textApp.setText(modal.getDesc());
        binding.textDev.setText(modal.getTitle());
        binding.textPrice.setText(modal.getCtaText());
        // A download value of "10K" is shown as "(10K+)".
        binding.textInstalls.setText("("+modal.getDownload()+"+)");
        binding.appInfoContainer.setOnClickListener(this::onOpenClicked);
        binding.appLikeButton.setOnClickListener(this::onInstallClicked);
        binding.appShareButton.setOnClickListener(this::onCloseClicked);
    }

    /**
     * The version guard reads the cached field, which lint does not recognise as an API check.
     */
    @SuppressLint("NewApi")
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies the flags each time focus returns, for example after coming back from the
        // opened URI or a system dialog.
        if (sdkVersion >= android.os.Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * Static, so the listener lambda captures only the decor view. Flags are reapplied only when
     * the fullscreen bit is clear; when it is already set nothing is done, so the change caused by
     * the reapply does not trigger another reapply.
     */
    private static void restoreImmersiveMode(final View decorView, final int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

}

/*
 * Lists frame images stored under the "photoFrame/" assets folder, one row per name in assetNames,
 * and marks locked frames with a pro badge taken from lockedFlags. Tapping a row decodes the asset
 * again. An unlocked frame goes straight to FrameActivity.applyFrameBitmap with false, and a
 * locked one opens a dialog that offers a rewarded video. If the rewarded ad reports success, or a
 * fallback ad from handleAdClick is shown, the frame is applied with true; otherwise a toast is
 * shown. The hosting Activity must be a FrameActivity, because results are delivered by casting
 * it.
 */
package selberel.bokehphotoeditor.editor.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.binding.FrameItemBinding;
import listener.AdCallback;
import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.Activity.FrameActivity;
import selberel.bokehphotoeditor.editor.util.AppUtils;
import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.utils.AdConfig;

public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.FrameViewHolder> {

    Activity activity;
    String[] assetNames;
    /**
     * Indexed in parallel with assetNames, so it needs at least as many entries as there are
     * names; getItemCount counts only the array.
     */
    ArrayList<Boolean> lockedFlags;

    public FrameAdapter(Activity activity, String[] assetNames, ArrayList<Boolean> lockedFlags) {
        this.activity = activity;
        this.assetNames = assetNames;
        this.lockedFlags = lockedFlags;
    }


    @NonNull
    @Override
    public FrameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameItemBinding binding = FrameItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FrameViewHolder(binding);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull FrameViewHolder holder, @SuppressLint("RecyclerView") int position) {
        AssetManager assetManager = activity.getAssets();
        InputStream stream = null;
        try {
            // The path is the folder plus the bare name: position 2 opens "photoFrame/" followed
            // by assetNames[2].
            stream = assetManager.open("photoFrame/" + assetNames[position]);
        } catch (IOException e) {
            // On failure the error is only printed and stream stays null; closeStream then returns
            // without doing anything.
            e.printStackTrace();
        }
        Bitmap bitmap = BitmapFactory.decodeStream(stream);
        // The stream is closed as soon as decoding finishes, because decodeStream has read
        // everything it needs before returning.
        closeStream(stream);

        holder.binding.ivFrame.setImageBitmap(bitmap);

        // Entries must be non-null, because the Boolean is unboxed here.
        boolean b = lockedFlags.get(position);
        if (b) {
            holder.binding.cvPro.setVisibility(View.VISIBLE);
        } else {
            holder.binding.cvPro.setVisibility(View.GONE);
        }

        // The bitmap bound here is not reused on click; loadFrame opens and decodes the asset a
        // second time.
        holder.itemView.setOnClickListener(view -> loadFrame(position, view));
    }

    private void loadFrame(int position, View view) {
        AssetManager assetManager = activity.getAssets();
        InputStream stream = null;
        try {
            stream = assetManager.open("photoFrame/" + assetNames[position]);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = BitmapFactory.decodeStream(stream);
        closeStream(stream);
        boolean b = lockedFlags.get(position);
        if (b) {
            showVideoAdDialog(bitmap, position);
        } else {
            ((FrameActivity) activity).applyFrameBitmap(bitmap, false, position);
        }
    }

    /**
     * Builds a title-less dialog from dialog_video_ad. Its close area only dismisses the dialog,
     * and its video button starts the rewarded-ad flow for this bitmap and position.
     */
    void showVideoAdDialog(Bitmap bitmap, int position) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_video_ad);

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCancelable(true);
        // Called after setContentView, so the dialog spans the full screen width while keeping the
        // height of its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        TextView tvVideoAd = dialog.findViewById(R.id.tvVideoAd);
        LinearLayout llClose = dialog.findViewById(R.id.llClose);

        llClose.setOnClickListener(view -> dismissDialog(dialog, view));
        tvVideoAd.setOnClickListener(view -> onWatchAdClick(dialog, bitmap, position, view));

        dialog.show();
    }

    private static void closeStream(InputStream stream) {
        if (stream == null) return;
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void onWatchAdClick(Dialog dialog, Bitmap bitmap, int position, View view) {
        dialog.dismiss();

        // The dialog is closed before the ad starts. The callback's flag decides in onAdResult
        // whether the fallback path is needed.
        AdManager.getInstance(activity).showRewardedAd(success -> onAdResult(bitmap, position, success));
    }

    /**
     * This is a two-step fallback. A failed rewarded ad tries handleAdClick with the MAIN_CLICK
     * placement, and only if that also reports nothing shown is the frame left unapplied and the
     * toast shown.
     */
    private void onAdResult(Bitmap bitmap, int position, boolean success) {
        if (success) {
            ((FrameActivity) activity).applyFrameBitmap(bitmap, true, position);
        } else {
            AdManager.getInstance(activity).handleAdClick(new AdCallback() {
                @Override
                public void onAdFinished(boolean shown) {
                    if (shown) {
                        ((FrameActivity) activity).applyFrameBitmap(bitmap, true, position);
                    } else {
                        AppUtils.showToast(activity, activity.getString(R.string.video_ad_notAvilable));
                    }
                }
            }, AdConfig.AdPlacement.MAIN_CLICK);
        }
    }

    @Override
    public int getItemCount() {
        return assetNames.length;
    }

    /**
     * Replaces the list without notifying the adapter, so the caller must notify it for the badges
     * to update.
     */
    public void setLockedFlags(ArrayList<Boolean> flags) {
        lockedFlags = flags;
    }

    /**
     * Holds the generated binding, so binding code reaches ivFrame and cvPro without lookups.
     */
    public class FrameViewHolder extends RecyclerView.ViewHolder {

        FrameItemBinding binding;

        public FrameViewHolder(@NonNull FrameItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}

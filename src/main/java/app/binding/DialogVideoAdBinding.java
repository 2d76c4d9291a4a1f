/*
 * Binds the dialog_video_ad layout, whose root is a LinearLayout, to typed fields for llClose and
 * tvVideoAd. Callers either go through one of the two inflate overloads, both ending in bind, or
 * call bind on a root they already hold. bind checks llClose first and then tvVideoAd, and throws
 * a NullPointerException with the resource name of the first one missing, so a returned binding
 * has both fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class DialogVideoAdBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final LinearLayout llClose;

    @NonNull public final TextView tvVideoAd;

    private DialogVideoAdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClose,
            @NonNull TextView tvVideoAd) {
        this.rootView = rootView;
        this.llClose = llClose;
        this.tvVideoAd = tvVideoAd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; attaching happens below when requested.
        View root = inflater.inflate(R.layout.dialog_video_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoAdBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // With both children absent, id is left as llClose, so the message names llClose.
        missingId: {
            id = R.id.llClose;
            LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
            if (llClose == null) {
                break missingId;
            }

            id = R.id.tvVideoAd;
            TextView tvVideoAd = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoAd == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both children are found; a root of any
            // other type throws ClassCastException here.
            return new DialogVideoAdBinding((LinearLayout) rootView, llClose, tvVideoAd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

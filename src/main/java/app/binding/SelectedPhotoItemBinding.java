/*
 * Binds the adapter_item_selected_photo layout, a FrameLayout root with two required ImageViews,
 * either by inflating it or by wrapping an existing view. bind looks up both children and throws a
 * NullPointerException naming the first missing id, so a returned binding always has both fields
 * set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import selberel.bokehphotoeditor.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectedPhotoItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView deleteView;

    @NonNull
    public final ImageView selectedImage;

    private SelectedPhotoItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView deleteView,
            @NonNull ImageView selectedImage) {
        this.rootView = rootView;
        this.deleteView = deleteView;
        this.selectedImage = selectedImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectedPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectedPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation passes false so parent only shapes the layout params. Attaching happens
        // through addView when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_item_selected_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectedPhotoItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run deleteView first, then selectedImage, so when both are missing the message
        // names deleteView's id.
        missingId: {
            id = R.id.deleteView;
            ImageView deleteView = ViewBindings.findChildViewById(rootView, id);
            if (deleteView == null) {
                break missingId;
            }

            id = R.id.selectedImage;
            ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
            if (selectedImage == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed; any other root type raises
            // a ClassCastException here.
            return new SelectedPhotoItemBinding((FrameLayout) rootView, deleteView, selectedImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

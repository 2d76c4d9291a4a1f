/*
 * Binds the views of the dialog_add_image layout into typed fields: seven text views, three
 * dividers and a content layout, plus the root. inflate builds the tree and calls bind, which
 * checks each required id in a fixed order. The binding is constructed only once all of them
 * resolve. The first missing id is reported through a NullPointerException carrying its resource
 * name. contentLayout is not looked up but is the root itself, so the layout's root must be a
 * LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import selberel.bokehphotoeditor.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddImageDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView alterBackgroundColorView;

    @NonNull
    public final TextView alterBackgroundView;

    @NonNull
    public final TextView cameraView;

    @NonNull
    public final TextView cancelView;

    /**
     * Same object as the root that getRoot returns; bind passes the root for both.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Dividers are typed as plain View, so bind checks only that they exist, not their class.
     */
    @NonNull
    public final View dividerBackgroundPhotoView;

    @NonNull
    public final View dividerStickerView;

    @NonNull
    public final View dividerTextView;

    @NonNull
    public final TextView galleryView;

    @NonNull
    public final TextView stickerView;

    @NonNull
    public final TextView textView;

    private AddImageDialogBinding(@NonNull LinearLayout rootView,
                                  @NonNull TextView alterBackgroundColorView,
                                  @NonNull TextView alterBackgroundView, @NonNull TextView cameraView,
                                  @NonNull TextView cancelView, @NonNull LinearLayout contentLayout,
                                  @NonNull View dividerBackgroundPhotoView,
                                  @NonNull View dividerStickerView, @NonNull View dividerTextView,
                                  @NonNull TextView galleryView, @NonNull TextView stickerView,
                                  @NonNull TextView textView) {
        this.rootView = rootView;
        this.alterBackgroundColorView = alterBackgroundColorView;
        this.alterBackgroundView = alterBackgroundView;
        this.cameraView = cameraView;
        this.cancelView = cancelView;
        this.contentLayout = contentLayout;
        this.dividerBackgroundPhotoView = dividerBackgroundPhotoView;
        this.dividerStickerView = dividerStickerView;
        this.dividerTextView = dividerTextView;
        this.galleryView = galleryView;
        this.stickerView = stickerView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root keeps no container layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddImageDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachParent) {
        // The parent only supplies layout params here, since attachToRoot is false. A true
        // attachParent needs a non-null parent, because addView is then called on it.
        View root = inflater.inflate(R.layout.dialog_add_image, parent, false);
        if (attachParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddImageDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a break leaves this block it still names the view
        // that was not found.
        missingId: {
            id = R.id.alterBackgroundColorView;
            TextView alterBackgroundColorView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (alterBackgroundColorView == null) {
                break missingId;
            }

            id = R.id.alterBackgroundView;
            TextView alterBackgroundView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (alterBackgroundView == null) {
                break missingId;
            }

            id = R.id.cameraView;
            TextView cameraView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cameraView == null) {
                break missingId;
            }

            id = R.id.cancelView;
            TextView cancelView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelView == null) {
                break missingId;
            }

            // Taken from the root by cast rather than by id, so no missing-id check applies. A
            // root of another type fails here with ClassCastException instead of the
            // NullPointerException below.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.dividerBackgroundPhotoView;
            // No cast is applied to the divider lookups, so any view type under these ids is
            // accepted.
            View dividerBackgroundPhotoView = ViewBindings.findChildViewById(rootView, id);
            if (dividerBackgroundPhotoView == null) {
                break missingId;
            }

            id = R.id.dividerStickerView;
            View dividerStickerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerStickerView == null) {
                break missingId;
            }

            id = R.id.dividerTextView;
            View dividerTextView = ViewBindings.findChildViewById(rootView, id);
            if (dividerTextView == null) {
                break missingId;
            }

            id = R.id.galleryView;
            TextView galleryView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (galleryView == null) {
                break missingId;
            }

            id = R.id.stickerView;
            TextView stickerView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stickerView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Reached only when all ten id lookups succeed; the root is passed both as rootView
            // and as contentLayout.
            return new AddImageDialogBinding((LinearLayout) rootView, alterBackgroundColorView,
                    alterBackgroundView, cameraView, cancelView, contentLayout,
                    dividerBackgroundPhotoView, dividerStickerView, dividerTextView, galleryView,
                    stickerView, textView);
        }
        // If stickerView is missing, the check order means every id before it was found, id holds
        // R.id.stickerView, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the two image views in the adapter_select_stickers layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout and pass its root to bind. bind looks
 * up deleteView and then ivStickersImage, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class AdapterSelectStickersBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    @NonNull public final ImageView deleteView;

    @NonNull public final ImageView ivStickersImage;

    private AdapterSelectStickersBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView deleteView, @NonNull ImageView ivStickersImage) {
        this.rootView = rootView;
        this.deleteView = deleteView;
        this.ivStickersImage = ivStickersImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSelectStickersBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no container layout params and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSelectStickersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies only the layout params here; adding root to parent is left to the check
        // below.
        View root = inflater.inflate(R.layout.adapter_select_stickers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSelectStickersBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // If both views are absent, the first break leaves id as deleteView, so the message names
        // deleteView and ivStickersImage is never searched.
        missingId: {
            id = R.id.deleteView;
            ImageView deleteView = ViewBindings.findChildViewById(rootView, id);
            if (deleteView == null) {
                break missingId;
            }

            id = R.id.ivStickersImage;
            ImageView ivStickersImage = ViewBindings.findChildViewById(rootView, id);
            if (ivStickersImage == null) {
                break missingId;
            }

            // The cast to RelativeLayout runs only after both lookups succeed, so a root of
            // another type throws ClassCastException at this point.
            return new AdapterSelectStickersBinding((RelativeLayout) rootView, deleteView,
                    ivStickersImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

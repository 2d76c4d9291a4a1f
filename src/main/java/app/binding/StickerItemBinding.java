/*
 * Wraps one inflated adapter_stickers view, a LinearLayout root holding a single required
 * ImageView, and can be built either from a LayoutInflater or from an existing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import selberel.bokehphotoeditor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StickerItemBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView imageView;

    /**
     * Reached only through bind, after the ImageView is confirmed present.
     */
    private StickerItemBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @androidx.annotation.NonNull
    public static StickerItemBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        id = R.id.imageView;
        // This is the only lookup; a layout without imageView throws NullPointerException naming
        // that id.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new StickerItemBinding((LinearLayout) rootView, imageView);
    }

    @androidx.annotation.NonNull
    public static StickerItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static StickerItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root; parent only supplies its
        // layout params.
        View rootView = inflater.inflate(R.layout.adapter_stickers, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or addView throws NullPointerException.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

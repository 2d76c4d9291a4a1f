/*
 * Binds dialog_select_photo: a LinearLayout root with seven TextViews found by id, plus the root
 * itself stored again as rootLayout. The inflate overloads inflate the layout, optionally attach
 * it, and then hand the root to bind. bind checks each id in sequence and either returns the
 * binding or throws naming the first absent one.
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

public final class SelectPhotoDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final TextView alterBackgroundView;
    
    @NonNull
    public final TextView borderColorView;
    
    @NonNull
    public final TextView borderShadowView;
    
    @NonNull
    public final TextView cameraView;
    
    @NonNull
    public final TextView cancelView;
    
    /**
     * Not looked up; bind stores the cast root here, so it is the same view getRoot returns.
     */
    @NonNull
    public final LinearLayout rootLayout;
    
    @NonNull
    public final TextView libraryView;
    
    @NonNull
    public final TextView stickerView;
    
    /**
     * Seven parameters share the type TextView, so the order of the call in bind is the only thing
     * linking each view to its field; reordering either side compiles but assigns views to the
     * wrong fields.
     */
    private SelectPhotoDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView alterBackgroundView, @NonNull TextView borderColorView, @NonNull TextView borderShadowView, @NonNull TextView cameraView, @NonNull TextView cancelView, @NonNull LinearLayout rootLayout, @NonNull TextView libraryView, @NonNull TextView stickerView) {
        this.rootView = rootView;
        this.alterBackgroundView = alterBackgroundView;
        this.borderColorView = borderColorView;
        this.borderShadowView = borderShadowView;
        this.cameraView = cameraView;
        this.cancelView = cancelView;
        this.rootLayout = rootLayout;
        this.libraryView = libraryView;
        this.stickerView = stickerView;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static SelectPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static SelectPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching while parent still supplies layout params;
        // addView attaches only when asked, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_select_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static SelectPhotoDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // A break leaves id holding the failed lookup's resource id; only the return inside the
        // block bypasses the throw below.
        missingId: {
            id = R.id.alterBackgroundView;
            TextView alterBackgroundView = ViewBindings.findChildViewById(rootView, id);
            if (alterBackgroundView == null) {
                break missingId;
            }
            
            id = R.id.borderColorView;
            TextView borderColorView = ViewBindings.findChildViewById(rootView, id);
            if (borderColorView == null) {
                break missingId;
            }
            
            id = R.id.borderShadowView;
            TextView borderShadowView = ViewBindings.findChildViewById(rootView, id);
            if (borderShadowView == null) {
                break missingId;
            }
            
            id = R.id.cameraView;
            TextView cameraView = ViewBindings.findChildViewById(rootView, id);
            if (cameraView == null) {
                break missingId;
            }
            
            id = R.id.cancelView;
            TextView cancelView = ViewBindings.findChildViewById(rootView, id);
            if (cancelView == null) {
                break missingId;
            }
            
            // Placed between lookups but unable to fail for a missing view, so id still holds
            // cancelView's id; a root that is not a LinearLayout throws ClassCastException here,
            // before libraryView and stickerView are checked.
            LinearLayout rootLayout = (LinearLayout) rootView;
            
            id = R.id.libraryView;
            TextView libraryView = ViewBindings.findChildViewById(rootView, id);
            if (libraryView == null) {
                break missingId;
            }
            
            id = R.id.stickerView;
            TextView stickerView = ViewBindings.findChildViewById(rootView, id);
            if (stickerView == null) {
                break missingId;
            }
            
            return new SelectPhotoDialogBinding((LinearLayout) rootView, alterBackgroundView,
                    borderColorView, borderShadowView, cameraView, cancelView, rootLayout,
                    libraryView, stickerView);
        }
        // For example, a missing stickerView gives a message ending in id/stickerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds activity_photocollage, whose LinearLayout root must contain a FrameLayout with id
 * frame_container. bind returns a binding holding both views or throws naming that id, and the
 * inflate overloads inflate the layout and then call bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import selberel.bokehphotoeditor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhotoCollageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    
    @NonNull
    public final FrameLayout frameContainer;
    
    private PhotoCollageBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout frameContainer) {
        this.rootView = rootView;
        this.frameContainer = frameContainer;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static PhotoCollageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static PhotoCollageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching while parent still supplies layout params, so
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.activity_photocollage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static PhotoCollageBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup the label still serves as the failure exit: breaking out leaves id at
        // frame_container for the message below, while success returns from inside.
        missingId: {
            id = R.id.frame_container;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }
            
            // Throws ClassCastException if the root is not a LinearLayout.
            return new PhotoCollageBinding((LinearLayout) rootView, frameContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

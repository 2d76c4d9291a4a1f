/*
 * Wraps the horiz_separator layout, whose root is a single RelativeLayout with no child views
 * looked up, so the binding only hands back that root. Both inflate overloads lead to bind, which
 * only checks for null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import selberel.bokehphotoeditor.R;

import androidx.viewbinding.ViewBinding;

public final class HorizSeparatorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    
    private HorizSeparatorBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }
    
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static HorizSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static HorizSeparatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, though parent still supplies layout
        // params; attaching is done by addView only when asked, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.horiz_separator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static HorizSeparatorBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        return new HorizSeparatorBinding((RelativeLayout) rootView);
    }
}

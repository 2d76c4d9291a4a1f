/*
 * Binds the adapter_id_maker layout, exposing its root and two text views as fields; inflate
 * inflates the layout and passes its root to bind, which checks both text views before building an
 * instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import selberel.bokehphotoeditor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * container and rootView refer to the same RelativeLayout, the layout's root.
 */
public final class AdapterIdMakerBinding implements ViewBinding {
    @NonNull
    private final android.widget.RelativeLayout rootView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSize;

    private AdapterIdMakerBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull RelativeLayout container,
                                  @NonNull TextView tvName, @NonNull TextView tvSize) {
        this.rootView = rootView;
        this.container = container;
        this.tvName = tvName;
        this.tvSize = tvSize;
    }

    @Override
    @NonNull
    public android.widget.RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdapterIdMakerBinding bind(@NonNull View rootView) {
        // Declared without a value; the first lookup assigns it before either path can reach the
        // throw, which Java's definite-assignment rule requires.
        int id;
        // The container is the root itself, cast before any lookup, so a root that is not a
        // RelativeLayout fails with ClassCastException even when both text views exist.
        android.widget.RelativeLayout container2 = (android.widget.RelativeLayout) rootView;
        id = R.id.tvName;
        TextView tvName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvName2 != null) {
            id = R.id.tvSize;
            TextView tvSize2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSize2 != null) {
                // Passing container2 twice fills both rootView and container with the root.
                return new AdapterIdMakerBinding(container2, container2, tvName2, tvSize2);
            }
        }
        // Reports whichever of tvName or tvSize was missing, since id names the last lookup tried.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static AdapterIdMakerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterIdMakerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_id_maker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

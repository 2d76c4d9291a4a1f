/*
 * Binds the color-chooser fragment layout to typed references for its four children, two of which
 * are the project's own color views. Both inflate overloads inflate the layout unattached,
 * optionally add it to a parent, then call bind. bind resolves the children in a fixed order,
 * throws naming the first missing one, and otherwise builds an instance whose references never
 * change.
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
import selberel.bokehphotoeditor.collagemaker.ui.custom.AlphaColorSelectorView;
import selberel.bokehphotoeditor.collagemaker.ui.custom.ColorChooserView;

public final class FragmentColorChooserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AlphaColorSelectorView alphaColorView;

    @NonNull
    public final ColorChooserView colorChooserView;

    @NonNull
    public final TextView colorTextView;

    /**
     * Declared as a plain View, so any view class with the colorView id satisfies bind.
     */
    @NonNull
    public final View colorView;

    private FragmentColorChooserBinding(@NonNull LinearLayout rootView,
            @NonNull AlphaColorSelectorView alphaColorView,
            @NonNull ColorChooserView colorChooserView, @NonNull TextView colorTextView,
            @NonNull View colorView) {
        this.rootView = rootView;
        this.alphaColorView = alphaColorView;
        this.colorChooserView = colorChooserView;
        this.colorTextView = colorTextView;
        this.colorView = colorView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentColorChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentColorChooserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind gets this layout's root rather than the parent;
        // attachment is done through addView only when requested.
        View root = inflater.inflate(R.layout.fragment_color_chooser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentColorChooserBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Lookups run alphaColorView, colorChooserView, colorTextView, colorView. Only the first
        // missing id reaches the error path, so fixing one missing view can reveal the next.
        missingId: {
            id = R.id.alphaColorView;
            AlphaColorSelectorView alphaColorView = ViewBindings.findChildViewById(rootView, id);
            if (alphaColorView == null) {
                break missingId;
            }

            id = R.id.colorChooserView;
            ColorChooserView colorChooserView = ViewBindings.findChildViewById(rootView, id);
            if (colorChooserView == null) {
                break missingId;
            }

            id = R.id.colorTextView;
            TextView colorTextView = ViewBindings.findChildViewById(rootView, id);
            if (colorTextView == null) {
                break missingId;
            }

            id = R.id.colorView;
            View colorView = ViewBindings.findChildViewById(rootView, id);
            if (colorView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // lookups have succeeded.
            return new FragmentColorChooserBinding((LinearLayout) rootView, alphaColorView,
                    colorChooserView, colorTextView, colorView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the custom toast layout, a LinearLayout holding one text view, and fails fast with the
 * view's resource name if that text view is absent; both inflate overloads funnel into bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class CustomToastBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView customToastText;

    private CustomToastBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView customToastText) {
        this.rootView = rootView;
        this.customToastText = customToastText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives this layout's root. Passing attachToParent true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.custom_toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomToastBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // With a single child, id can only ever hold R.id.custom_toast_text when the error path
        // runs.
        missingId: {
            id = R.id.custom_toast_text;
            AppCompatTextView customToastText = ViewBindings.findChildViewById(rootView, id);
            if (customToastText == null) {
                break missingId;
            }

            return new CustomToastBinding((LinearLayout) rootView, customToastText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the action_item_vertical layout, exposing a LinearLayout root with icon and title views.
 * It looks up the same iv_icon and tv_title IDs as the horizontal item binding; only the layout
 * resource and root type differ. Inflation delegates to bind, which either returns a fully
 * populated instance or throws for the first ID it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class ActionVerticalItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    private ActionVerticalItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller decides where the root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent makes addView throw; false leaves the root
        // detached and ready for a container such as a list adapter.
        View root = inflater.inflate(R.layout.action_item_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionVerticalItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives one shared failure exit: any null lookup breaks out with id
        // still naming the view that was missing.
        missingId: {
            id = R.id.iv_icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // Reached only once the icon is found, so the order of the checks decides which ID is
            // reported when both are absent: iv_icon wins.
            id = R.id.tv_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Casting to LinearLayout fails with ClassCastException if bind is handed a root of
            // another type.
            return new ActionVerticalItemBinding((LinearLayout) rootView, icon, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the action_item_horizontal layout so callers get its RelativeLayout root and the icon and
 * title views as final fields instead of repeating lookups. Both inflate overloads end in bind,
 * which looks up each required child by ID and builds the instance only when all of them are
 * found; otherwise it throws and names the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class ActionHorizontalItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    private ActionHorizontalItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent gives the root no parent layout params, so its layout width and
        // height attributes are not applied until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Handing in the parent while passing false lets the inflater build layout params from the
        // parent without attaching yet. If attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.action_item_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionHorizontalItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a break it still holds the ID that came
        // back null and the error names that view.
        int id;
        missingId: {
            id = R.id.iv_icon;
            // findChildViewById searches below the root, not the root itself, and returns null
            // when no match exists; a match of another type fails the cast with
            // ClassCastException.
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the view given to bind is a
            // RelativeLayout.
            return new ActionHorizontalItemBinding((RelativeLayout) rootView, icon, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For a missing title the message reads "Missing required view with ID: " followed by a
        // name in the form package:id/tv_title.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_privacy layout, whose RelativeLayout root holds a back image, a header text
 * view, a top navigation RelativeLayout and the policy text view. The inflate overloads build the
 * tree and delegate to bind. bind looks up backImageView, headerTextView, rl_top_nav and tv_policy
 * in that order. It returns a complete binding or throws a NullPointerException naming the first
 * ID it could not find.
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

public final class PrivacyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backImageView;

    @NonNull
    public final TextView headerTextView;

    @NonNull
    public final RelativeLayout navLayout;

    @NonNull
    public final TextView policyText;

    private PrivacyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImageView,
            @NonNull TextView headerTextView, @NonNull RelativeLayout navLayout,
            @NonNull TextView policyText) {
        this.rootView = rootView;
        this.backImageView = backImageView;
        this.headerTextView = headerTextView;
        this.navLayout = navLayout;
        this.policyText = policyText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; suited to handing getRoot() to
        // setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent lets the inflater derive layout params for the root; attaching happens
        // only on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivacyBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup stores its ID in id first, so leaving the block by break keeps the failing
        // ID for the message below.
        missingId: {
            id = R.id.backImageView;
            ImageView backImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backImageView == null) {
                break missingId;
            }

            id = R.id.headerTextView;
            TextView headerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerTextView == null) {
                break missingId;
            }

            // The navigation container is a RelativeLayout like the root, but the search only
            // covers descendants, so it must be a child and not the root itself.
            id = R.id.rl_top_nav;
            RelativeLayout navLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (navLayout == null) {
                break missingId;
            }

            // With only tv_policy missing, the first three lookups succeed, id ends as
            // R.id.tv_policy, and the message ends with a name in the form package:id/tv_policy.
            id = R.id.tv_policy;
            TextView policyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (policyText == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other root type fails this cast.
            return new PrivacyBinding((RelativeLayout) rootView, backImageView, headerTextView,
                    navLayout, policyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown rather than returning null, so callers of bind never
        // receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

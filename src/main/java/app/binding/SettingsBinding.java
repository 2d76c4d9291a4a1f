/*
 * Gives typed access to the views of the activity_settings layout: an ImageView, an
 * AppCompatTextView, a ScrollView, two RelativeLayouts and six LinearLayouts under a
 * RelativeLayout root. Construction always ends in bind, whether the caller starts from a
 * LayoutInflater or from an existing root. bind resolves each id in a fixed order and throws a
 * NullPointerException naming the first absent view. Only then does it cast the root to
 * RelativeLayout. Every field is final and non-null once an instance exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import selberel.bokehphotoeditor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsBinding implements ViewBinding {
    /**
     * The root RelativeLayout, private so outside code reaches it through getRoot.
     */
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView backImageView;

    @androidx.annotation.NonNull
    public final AppCompatTextView headerTextView;

    /**
     * The six LinearLayout fields from here to shareAppLayout are bound the same way and differ
     * only in their ids.
     */
    @androidx.annotation.NonNull
    public final LinearLayout aboutUsLayout;

    @androidx.annotation.NonNull
    public final LinearLayout feedbackLayout;

    @androidx.annotation.NonNull
    public final LinearLayout helpLayout;

    @androidx.annotation.NonNull
    public final LinearLayout privacyLayout;

    @androidx.annotation.NonNull
    public final LinearLayout rateAppLayout;

    @androidx.annotation.NonNull
    public final LinearLayout shareAppLayout;

    @androidx.annotation.NonNull
    public final RelativeLayout proLayout;

    @androidx.annotation.NonNull
    public final RelativeLayout topNavLayout;

    @androidx.annotation.NonNull
    public final ScrollView scrollView;

    /**
     * Private, so bind is the only way in; the NonNull annotations are not enforced at runtime,
     * and bind's checks are what keep these references non-null.
     */
    private SettingsBinding(
            @androidx.annotation.NonNull RelativeLayout rootView,
            @androidx.annotation.NonNull ImageView backImageView,
            @androidx.annotation.NonNull AppCompatTextView headerTextView,
            @androidx.annotation.NonNull LinearLayout aboutUsLayout,
            @androidx.annotation.NonNull LinearLayout feedbackLayout,
            @androidx.annotation.NonNull LinearLayout helpLayout,
            @androidx.annotation.NonNull LinearLayout privacyLayout,
            @androidx.annotation.NonNull LinearLayout rateAppLayout,
            @androidx.annotation.NonNull LinearLayout shareAppLayout,
            @androidx.annotation.NonNull RelativeLayout proLayout,
            @androidx.annotation.NonNull RelativeLayout topNavLayout,
            @androidx.annotation.NonNull ScrollView scrollView
    ) {
        this.rootView = rootView;
        this.backImageView = backImageView;
        this.headerTextView = headerTextView;
        this.aboutUsLayout = aboutUsLayout;
        this.feedbackLayout = feedbackLayout;
        this.helpLayout = helpLayout;
        this.privacyLayout = privacyLayout;
        this.rateAppLayout = rateAppLayout;
        this.shareAppLayout = shareAppLayout;
        this.proLayout = proLayout;
        this.topNavLayout = topNavLayout;
        this.scrollView = scrollView;
    }

    @androidx.annotation.NonNull
    public static SettingsBinding bind(@androidx.annotation.NonNull View rootView) {
        // Holds the id currently being looked up, so the failure branch names exactly that view.
        int id;
        id = R.id.backImageView;
        // findChildViewById searches inside the children of rootView. If rootView is not a
        // ViewGroup, nothing is found and this first check throws.
        ImageView backImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (backImageView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            // Throws on the first absent view only. The message is the fixed prefix followed by
            // the package-qualified name from getResourceName.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.headerTextView;
        AppCompatTextView headerTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (headerTextView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.ll_aboutus;
        LinearLayout aboutUsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (aboutUsLayout == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.ll_feedback;
        LinearLayout feedbackLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (feedbackLayout == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.ll_help;
        LinearLayout helpLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (helpLayout == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.ll_privacy;
        LinearLayout privacyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (privacyLayout == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.ll_rateapp;
        LinearLayout rateAppLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (rateAppLayout == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.ll_shareapp;
        LinearLayout shareAppLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (shareAppLayout == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.rl_pro;
        RelativeLayout proLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (proLayout == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.rl_top_nav;
        RelativeLayout topNavLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (topNavLayout == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.scroll_layout;
        // This is the last lookup; reaching the return below means all eleven child references are
        // non-null.
        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast of the root to RelativeLayout is deferred to here, so a root of a mismatched
        // class fails only after every child lookup passes.
        return new SettingsBinding(
                (RelativeLayout) rootView,
                backImageView,
                headerTextView,
                aboutUsLayout,
                feedbackLayout,
                helpLayout,
                privacyLayout,
                rateAppLayout,
                shareAppLayout,
                proLayout,
                topNavLayout,
                scrollView
        );
    }

    @androidx.annotation.NonNull
    public static SettingsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment; the caller adds the root wherever it is
        // needed.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SettingsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout root and not parent;
        // passing parent still gives the root layout params suited to it.
        View rootView = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            // Attaches by hand. A non-null parent is required when attachToParent is true,
            // otherwise addView throws NullPointerException.
            parent.addView(rootView);
        }
        // Binding happens after attachment, so a missing view throws with the root already added
        // to parent.
        return bind(rootView);
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower RelativeLayout type.
     */
    @androidx.annotation.NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}

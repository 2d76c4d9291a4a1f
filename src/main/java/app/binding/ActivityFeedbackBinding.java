/*
 * Gives the feedback screen typed access to its back image, message field, header text, top
 * navigation bar and submit text, built from the activity_feedback layout. Both inflate overloads
 * end in bind. bind finds each required child below the root, casts it to its declared type and
 * only then calls the private constructor. If any child is absent, bind throws before an instance
 * exists, so every public field of a returned object is already filled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class ActivityFeedbackBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ImageView backImageView;
    @androidx.annotation.NonNull
    public final EditText etMessage;
    @androidx.annotation.NonNull
    public final AppCompatTextView headerTextView;
    @androidx.annotation.NonNull
    public final RelativeLayout rlTopNav;
    @androidx.annotation.NonNull
    public final AppCompatTextView tvSubmit;
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    /**
     * Only bind reaches this, and only after all five lookups have succeeded, which keeps the
     * non-null annotations on the fields true.
     */
    private ActivityFeedbackBinding(@androidx.annotation.NonNull RelativeLayout relativeLayout, @androidx.annotation.NonNull ImageView imageView, @androidx.annotation.NonNull EditText editText, @androidx.annotation.NonNull AppCompatTextView appCompatTextView, @androidx.annotation.NonNull RelativeLayout relativeLayout2, @androidx.annotation.NonNull AppCompatTextView appCompatTextView2) {
        this.rootView = relativeLayout;
        this.backImageView = imageView;
        this.etMessage = editText;
        this.headerTextView = appCompatTextView;
        this.rlTopNav = relativeLayout2;
        this.tvSubmit = appCompatTextView2;
    }

    @androidx.annotation.NonNull
    public static ActivityFeedbackBinding bind(@androidx.annotation.NonNull View view) {
        // i always holds the id of the lookup in progress, so when one returns null the nested
        // checks fall through to the throw with that id. Example: if backImageView is found but
        // et_message is not, i was last set to R.id.et_message and the message ends with its full
        // resource name.
        int i = R.id.backImageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.et_message;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
            if (editText != null) {
                i = R.id.headerTextView;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (appCompatTextView != null) {
                    i = R.id.rl_top_nav;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                    if (relativeLayout != null) {
                        i = R.id.tv_submit;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (appCompatTextView2 != null) {
                            // The root itself is cast here, so a root that is not a RelativeLayout
                            // fails with ClassCastException instead of the missing-view message.
                            return new ActivityFeedbackBinding((RelativeLayout) view, imageView, editText, appCompatTextView, relativeLayout, appCompatTextView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static ActivityFeedbackBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ActivityFeedbackBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed only so the root's layout parameters suit it; attachToRoot is
        // always false, so attaching is left to the step below and happens at most once.
        View viewInflate = layoutInflater.inflate(R.layout.activity_feedback, viewGroup, false);
        if (z) {
            // With z true, viewGroup must be non-null, because addView is called on it directly.
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // ViewBinding
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

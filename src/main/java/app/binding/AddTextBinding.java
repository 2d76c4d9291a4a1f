/*
 * Holds typed references to the views of the activity_add_text layout, so callers read fields
 * instead of repeating findViewById calls. A caller either inflates the layout through one of the
 * inflate methods, which end in bind, or hands an already inflated root straight to bind. bind
 * looks up each required child by id and fails on the first one that is absent. It wraps the
 * nativeBig view in its own NativeBigBinding and passes everything to the private constructor. All
 * fields are final, so each instance stays tied to the one view tree it was bound from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.stickerview.AutoResizeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddTextBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the view given to bind, cast to
     * LinearLayout.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final EditText editText;

    @androidx.annotation.NonNull
    public final ImageView backImageView;

    @androidx.annotation.NonNull
    public final AppCompatTextView closeTextView;

    @androidx.annotation.NonNull
    public final LinearLayout colorLayout;

    @androidx.annotation.NonNull
    public final LinearLayout doneLayout;

    @androidx.annotation.NonNull
    public final LinearLayout pictureLayout;

    @androidx.annotation.NonNull
    public final LinearLayout removeFilterLayout;

    @androidx.annotation.NonNull
    public final LinearLayout nativeAdLayout;

    /**
     * This is not a view but a nested binding built over the nativeBig view, so the children
     * inside that view are reached through this object's own fields.
     */
    @androidx.annotation.NonNull
    public final NativeBigBinding nativeBigAdBinding;

    @androidx.annotation.NonNull
    public final RecyclerView fontRecyclerView;

    @androidx.annotation.NonNull
    public final RelativeLayout topBackContainer;

    @androidx.annotation.NonNull
    public final AutoResizeTextView previewTextView;

    /**
     * Private so instances come only from bind, which has already checked every argument for null
     * before the constructor runs.
     */
    private AddTextBinding(
            @androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull EditText editText,
            @androidx.annotation.NonNull ImageView backImageView,
            @androidx.annotation.NonNull AppCompatTextView closeTextView,
            @androidx.annotation.NonNull LinearLayout colorLayout,
            @androidx.annotation.NonNull LinearLayout doneLayout,
            @androidx.annotation.NonNull LinearLayout pictureLayout,
            @androidx.annotation.NonNull LinearLayout removeFilterLayout,
            @androidx.annotation.NonNull LinearLayout nativeAdLayout,
            @androidx.annotation.NonNull NativeBigBinding nativeBigAdBinding,
            @androidx.annotation.NonNull RecyclerView fontRecyclerView,
            @androidx.annotation.NonNull RelativeLayout topBackContainer,
            @androidx.annotation.NonNull AutoResizeTextView previewTextView
    ) {
        this.rootView = rootView;
        this.editText = editText;
        this.backImageView = backImageView;
        this.closeTextView = closeTextView;
        this.colorLayout = colorLayout;
        this.doneLayout = doneLayout;
        this.pictureLayout = pictureLayout;
        this.removeFilterLayout = removeFilterLayout;
        this.nativeAdLayout = nativeAdLayout;
        this.nativeBigAdBinding = nativeBigAdBinding;
        this.fontRecyclerView = fontRecyclerView;
        this.topBackContainer = topBackContainer;
        this.previewTextView = previewTextView;
    }

    @androidx.annotation.NonNull
    public static AddTextBinding bind(@androidx.annotation.NonNull View rootView) {
        // Reassigned before every lookup, so the failure branch below always reports the id of the
        // view that was just searched for.
        int id;
        id = R.id.edt_addtext;
        // findChildViewById searches below rootView. The cast relies on the layout: a view of
        // another class under this id raises ClassCastException rather than taking the null
        // branch.
        EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (editText == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            // Lookups run top to bottom and stop at the first missing view, so the message names
            // only that one. For example, a layout without edt_addtext fails here before imageback
            // is checked.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.imageback;
        ImageView backImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (backImageView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.imageclose;
        AppCompatTextView closeTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (closeTextView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.imagecolor;
        LinearLayout colorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (colorLayout == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.imagedone;
        LinearLayout doneLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (doneLayout == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.imagepicture;
        LinearLayout pictureLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (pictureLayout == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.imageremovefilter;
        LinearLayout removeFilterLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (removeFilterLayout == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.native_ad_layout;
        LinearLayout nativeAdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (nativeAdLayout == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.nativeBig;
        // Kept untyped because it is only handed to NativeBigBinding.bind on the next line, which
        // binds the views inside it.
        View nativeBigAdView = ViewBindings.findChildViewById(rootView, id);
        if (nativeBigAdView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Runs after the null check, so the nested bind always receives a real view; an exception
        // thrown inside it propagates out of this bind.
        NativeBigBinding nativeBigAdBinding = NativeBigBinding.bind(nativeBigAdView);
        id = R.id.recyclerviewfont;
        RecyclerView fontRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (fontRecyclerView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.top_back_container;
        RelativeLayout topBackContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (topBackContainer == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.txt_previewtext;
        AutoResizeTextView previewTextView = (AutoResizeTextView) ViewBindings.findChildViewById(rootView, id);
        if (previewTextView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast only after all child lookups succeed, so a root that is not a
        // LinearLayout surfaces as a ClassCastException at this point.
        return new AddTextBinding(
                (LinearLayout) rootView,
                editText,
                backImageView,
                closeTextView,
                colorLayout,
                doneLayout,
                pictureLayout,
                removeFilterLayout,
                nativeAdLayout,
                nativeBigAdBinding,
                fontRecyclerView,
                topBackContainer,
                previewTextView
        );
    }

    @androidx.annotation.NonNull
    public static AddTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflater has no container from which to build layout params for
        // the root; use the three-argument form when they matter.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AddTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than
        // parent. parent is still passed so the root gets layout params that match that container
        // type.
        View rootView = inflater.inflate(R.layout.activity_add_text, parent, false);
        // Attachment is done by hand instead. Passing attachToParent true with a null parent
        // throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // bind runs after the view is added, so if a required view is missing the exception is
        // thrown with rootView already inside parent.
        return bind(rootView);
    }

    /**
     * Returns the same LinearLayout that was passed to bind, typed narrowly so callers need no
     * cast.
     */
    @androidx.annotation.NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

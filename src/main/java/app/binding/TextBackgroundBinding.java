/*
 * Binds the controls of the layout_text_bg layout: four SeekBars, four TextViews, a check box, a
 * RecyclerView, a LottieAnimationView, a ScrollView and a LinearLayout. bind finds each child by
 * id in a fixed order and throws a NullPointerException naming the first id it cannot resolve. It
 * then hands all references to the private constructor. editorLayout is not looked up; it is the
 * root itself, so editorLayout and getRoot return the same object. Each inflate method finishes
 * through bind, after optionally adding the root to a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import selberel.bokehphotoeditor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// ViewBinding for layout_text_bg.
public final class TextBackgroundBinding implements ViewBinding {
    /**
     * Same object as editorLayout; both constructor parameters receive the root.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final SeekBar bgColorOpacitySeekBar;

    @androidx.annotation.NonNull
    public final AppCompatCheckBox backgroundFullScreenCheckBox;

    /**
     * Public alias for the root ConstraintLayout, filled from a cast in bind rather than from an
     * id lookup.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout editorLayout;

    /**
     * Typed as LottieAnimationView, so the view under gifView must be that class or a subclass for
     * the cast in bind to pass.
     */
    @androidx.annotation.NonNull
    public final LottieAnimationView gifView;

    @androidx.annotation.NonNull
    public final LinearLayout seekBarLayout;

    @androidx.annotation.NonNull
    public final RecyclerView bgColorRecyclerView;

    @androidx.annotation.NonNull
    public final ScrollView scrollView;

    @androidx.annotation.NonNull
    public final SeekBar textBgHeightSeekBar;

    @androidx.annotation.NonNull
    public final SeekBar textBgWidthSeekBar;

    @androidx.annotation.NonNull
    public final SeekBar textBorderRadiusSeekBar;

    /**
     * The four TextView fields mirror the SeekBar fields by name; this class only stores them and
     * sets no text on them.
     */
    @androidx.annotation.NonNull
    public final TextView textBgHeightValue;

    @androidx.annotation.NonNull
    public final TextView textBgOpacityValue;

    @androidx.annotation.NonNull
    public final TextView textBgWidthValue;

    @androidx.annotation.NonNull
    public final TextView textBorderRadiusValue;

    /**
     * Private; bind passes the root twice, once as rootView and once as editorLayout.
     */
    private TextBackgroundBinding(
            @androidx.annotation.NonNull ConstraintLayout rootView,
            @androidx.annotation.NonNull SeekBar bgColorOpacitySeekBar,
            @androidx.annotation.NonNull AppCompatCheckBox backgroundFullScreenCheckBox,
            @androidx.annotation.NonNull ConstraintLayout editorLayout,
            @androidx.annotation.NonNull LottieAnimationView gifView,
            @androidx.annotation.NonNull LinearLayout seekBarLayout,
            @androidx.annotation.NonNull RecyclerView bgColorRecyclerView,
            @androidx.annotation.NonNull ScrollView scrollView,
            @androidx.annotation.NonNull SeekBar textBgHeightSeekBar,
            @androidx.annotation.NonNull SeekBar textBgWidthSeekBar,
            @androidx.annotation.NonNull SeekBar textBorderRadiusSeekBar,
            @androidx.annotation.NonNull TextView textBgHeightValue,
            @androidx.annotation.NonNull TextView textBgOpacityValue,
            @androidx.annotation.NonNull TextView textBgWidthValue,
            @androidx.annotation.NonNull TextView textBorderRadiusValue
    ) {
        this.rootView = rootView;
        this.bgColorOpacitySeekBar = bgColorOpacitySeekBar;
        this.backgroundFullScreenCheckBox = backgroundFullScreenCheckBox;
        this.editorLayout = editorLayout;
        this.gifView = gifView;
        this.seekBarLayout = seekBarLayout;
        this.bgColorRecyclerView = bgColorRecyclerView;
        this.scrollView = scrollView;
        this.textBgHeightSeekBar = textBgHeightSeekBar;
        this.textBgWidthSeekBar = textBgWidthSeekBar;
        this.textBorderRadiusSeekBar = textBorderRadiusSeekBar;
        this.textBgHeightValue = textBgHeightValue;
        this.textBgOpacityValue = textBgOpacityValue;
        this.textBgWidthValue = textBgWidthValue;
        this.textBorderRadiusValue = textBorderRadiusValue;
    }

    @androidx.annotation.NonNull
    public static TextBackgroundBinding bind(@androidx.annotation.NonNull View rootView) {
        // Reused across lookups, so each null branch reports the id it was searching for.
        int id;
        id = R.id.BGColorOpacity;
        // A view with this id that is not a SeekBar fails the cast with ClassCastException rather
        // than taking the null branch.
        SeekBar bgColorOpacitySeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
        if (bgColorOpacitySeekBar == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            // Stops at the first missing view. For example, if BGColorOpacity is absent, nothing
            // after it is attempted, including the root cast.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.backgroundFullScreen;
        AppCompatCheckBox backgroundFullScreenCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
        if (backgroundFullScreenCheckBox == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast rather than looked up, and this happens midway through the lookups. A
        // root that is not a ConstraintLayout therefore fails after the first two children are
        // found and before gifView is searched.
        ConstraintLayout editorLayout = (ConstraintLayout) rootView;
        id = R.id.gifView;
        LottieAnimationView gifView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (gifView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.ll_seekBar;
        LinearLayout seekBarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (seekBarLayout == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.rvBGColor;
        RecyclerView bgColorRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (bgColorRecyclerView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // This id comes from the com.karumi.dexter R class, not the app's R. findChildViewById
        // matches on the integer value alone, so the layout's ScrollView must carry that same id.
        id = com.karumi.dexter.R.id.scrollView;
        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.textBGHeightSeekBar;
        SeekBar textBgHeightSeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
        if (textBgHeightSeekBar == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.textBGWidthSeekBar;
        SeekBar textBgWidthSeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
        if (textBgWidthSeekBar == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.textBorderRadiusSeekBar;
        SeekBar textBorderRadiusSeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
        if (textBorderRadiusSeekBar == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.tvBGHeightValue;
        TextView textBgHeightValue = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textBgHeightValue == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.tvBGOpacityValue;
        TextView textBgOpacityValue = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textBgOpacityValue == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.tvBGWidthValue;
        TextView textBgWidthValue = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textBgWidthValue == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        id = R.id.tvBorderRadiusValue;
        // This is the last lookup; past this point all thirteen child references are non-null.
        TextView textBorderRadiusValue = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textBorderRadiusValue == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // editorLayout is passed twice: first as the private root, then as the public field of the
        // same name.
        return new TextBackgroundBinding(
                editorLayout,
                bgColorOpacitySeekBar,
                backgroundFullScreenCheckBox,
                editorLayout,
                gifView,
                seekBarLayout,
                bgColorRecyclerView,
                scrollView,
                textBgHeightSeekBar,
                textBgWidthSeekBar,
                textBorderRadiusSeekBar,
                textBgHeightValue,
                textBgOpacityValue,
                textBgWidthValue,
                textBorderRadiusValue
        );
    }

    @androidx.annotation.NonNull
    public static TextBackgroundBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root's layout params are not
        // built against any container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TextBackgroundBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so the inflater returns the layout root that bind
        // expects; the parent argument only guides layout params.
        View rootView = inflater.inflate(R.layout.layout_text_bg, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; a null parent throws
            // NullPointerException here.
            parent.addView(rootView);
        }
        // Bound after attachment, so a missing child throws with the root already in parent.
        return bind(rootView);
    }

    /**
     * Returns the root, which is the same instance as editorLayout, typed as ConstraintLayout.
     */
    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

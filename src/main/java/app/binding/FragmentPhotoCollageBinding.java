/*
 * Exposes the collage screen's eighteen named children as typed fields: a background image, a
 * frame for the photo, a sticker container holding the app's StickerView, four TextViews, an
 * AppCompatTextView and nine LinearLayout children. inflate builds the fragment_photocollage
 * layout and hands its root to bind. bind searches for the children one by one in a fixed order
 * and calls the private constructor only when all are present. The first missing id ends the chain
 * with an exception naming it, so no half-filled instance is ever returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.collagemaker.stickersView.StickerView;

/**
 * Instances come only from bind or inflate, since the constructor is private.
 */
public final class FragmentPhotoCollageBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ImageView bgImage;
    /**
     * Filled from R.id.collpasingBannerView; the id and the field are spelled differently, so
     * search the layout by the id.
     */
    @androidx.annotation.NonNull
    public final LinearLayout collapsingBannerView;
    @androidx.annotation.NonNull
    public final TextView guideView;
    /**
     * llAddImage and llAddImage1 are separate views with separate ids; each is looked up and
     * checked on its own.
     */
    @androidx.annotation.NonNull
    public final LinearLayout llAddImage;
    @androidx.annotation.NonNull
    public final LinearLayout llAddImage1;
    @androidx.annotation.NonNull
    public final LinearLayout llBackground;
    @androidx.annotation.NonNull
    public final LinearLayout llHelp;
    @androidx.annotation.NonNull
    public final LinearLayout llStickers;
    @androidx.annotation.NonNull
    public final LinearLayout llText;
    @androidx.annotation.NonNull
    public final LinearLayout llTextView;
    /**
     * A child found by its own id, distinct from the root LinearLayout that getRoot returns.
     */
    @androidx.annotation.NonNull
    public final LinearLayout mainLayout;
    @androidx.annotation.NonNull
    public final TextView operationTxtEditor;
    @androidx.annotation.NonNull
    public final FrameLayout photoLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout rlStickersView;
    /**
     * The root is kept private and exposed only through getRoot.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;
    /**
     * Typed as the app's StickerView, so the cast in bind fails with ClassCastException if the
     * layout puts another class under this id.
     */
    @androidx.annotation.NonNull
    public final StickerView stickerView;
    @androidx.annotation.NonNull
    public final TextView tv1;
    @androidx.annotation.NonNull
    public final AppCompatTextView tvDone;
    @androidx.annotation.NonNull
    public final TextView tvScrapbookImage;

    /**
     * Takes the root first and then the eighteen children in the order bind finds them. Several
     * parameters share the type LinearLayout or TextView, so swapping two of them still compiles
     * but sends a view to the wrong field.
     */
    private FragmentPhotoCollageBinding(@androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull ImageView imageView, @androidx.annotation.NonNull LinearLayout linearLayout2, @androidx.annotation.NonNull TextView textView, @androidx.annotation.NonNull LinearLayout linearLayout3, @androidx.annotation.NonNull LinearLayout linearLayout4, @androidx.annotation.NonNull LinearLayout linearLayout5, @androidx.annotation.NonNull LinearLayout linearLayout6, @androidx.annotation.NonNull LinearLayout linearLayout7, @androidx.annotation.NonNull LinearLayout linearLayout8, @androidx.annotation.NonNull LinearLayout linearLayout9, @androidx.annotation.NonNull LinearLayout linearLayout10, @androidx.annotation.NonNull TextView textView2, @androidx.annotation.NonNull FrameLayout frameLayout, @androidx.annotation.NonNull RelativeLayout relativeLayout, @androidx.annotation.NonNull StickerView stickerView, @androidx.annotation.NonNull TextView textView3, @androidx.annotation.NonNull AppCompatTextView appCompatTextView, @androidx.annotation.NonNull TextView textView4) {
        this.rootView = linearLayout;
        this.bgImage = imageView;
        // Because the root takes linearLayout, bind's local linearLayout arrives here as
        // linearLayout2. Every LinearLayout number is shifted up by one this way.
        this.collapsingBannerView = linearLayout2;
        this.guideView = textView;
        this.llAddImage = linearLayout3;
        this.llAddImage1 = linearLayout4;
        this.llBackground = linearLayout5;
        this.llHelp = linearLayout6;
        this.llStickers = linearLayout7;
        this.llText = linearLayout8;
        this.llTextView = linearLayout9;
        this.mainLayout = linearLayout10;
        this.operationTxtEditor = textView2;
        this.photoLayout = frameLayout;
        this.rlStickersView = relativeLayout;
        this.stickerView = stickerView;
        this.tv1 = textView3;
        this.tvDone = appCompatTextView;
        this.tvScrapbookImage = textView4;
    }

    @androidx.annotation.NonNull
    public static FragmentPhotoCollageBinding bind(@androidx.annotation.NonNull View view) {
        // i is updated before every search and left unchanged on failure, so the throw reports the
        // first id that was not found. Example: with bgImage, the banner and guideView present but
        // llAddImage absent, i stays R.id.llAddImage and the message names it.
        int i = R.id.bgImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.collpasingBannerView;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.guideView;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.llAddImage;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout2 != null) {
                        i = R.id.llAddImage1;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout3 != null) {
                            i = R.id.llBackground;
                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout4 != null) {
                                i = R.id.llHelp;
                                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout5 != null) {
                                    i = R.id.llStickers;
                                    LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearLayout6 != null) {
                                        i = R.id.llText;
                                        LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (linearLayout7 != null) {
                                            i = R.id.llTextView;
                                            LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                            if (linearLayout8 != null) {
                                                i = R.id.mainLayout;
                                                LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                if (linearLayout9 != null) {
                                                    i = R.id.operationTxtEditor;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView2 != null) {
                                                        i = R.id.photoLayout;
                                                        // photoLayout must be a FrameLayout; any other class
                                                        // under this id throws ClassCastException here,
                                                        // before the null check applies.
                                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                        if (frameLayout != null) {
                                                            i = R.id.rlStickersView;
                                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                            if (relativeLayout != null) {
                                                                // The StickerView cast happens inside the chain, so
                                                                // a wrong class throws before the remaining three
                                                                // lookups run.
                                                                i = R.id.stickerView;
                                                                StickerView stickerView = (StickerView) ViewBindings.findChildViewById(view, i);
                                                                if (stickerView != null) {
                                                                    i = R.id.tv1;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (textView3 != null) {
                                                                        i = R.id.tvDone;
                                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                                                        if (appCompatTextView != null) {
                                                                            i = R.id.tvScrapbookImage;
                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                            if (textView4 != null) {
                                                                                // The root is cast to LinearLayout; a root of
                                                                                // another type throws ClassCastException even though
                                                                                // all children were found.
                                                                                return new FragmentPhotoCollageBinding((LinearLayout) view, imageView, linearLayout, textView, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, textView2, frameLayout, relativeLayout, stickerView, textView3, appCompatTextView, textView4);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any of the eighteen failed checks. getResourceName turns the int in i back
        // into its package-qualified name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static FragmentPhotoCollageBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflater builds no layout parameters for the root, so layout
        // attributes on the root element have no effect here.
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FragmentPhotoCollageBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here; viewGroup only lets the root's layout parameters be
        // built for that parent.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_photocollage, viewGroup, false);
        if (z) {
            // When z is true, viewGroup must be non-null, since addView is called on it directly.
            // The view is added before bind checks its children.
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override // ViewBinding
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received and cast.
        return this.rootView;
    }
}

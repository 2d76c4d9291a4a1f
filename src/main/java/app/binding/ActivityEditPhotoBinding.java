/*
 * Binds the photo-editing screen layout, whose root is a LinearLayout, to final, typed references
 * for thirteen child views. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and then hand the root to bind. bind resolves the children one by
 * one under that root, and either builds the instance or throws naming the first child it could
 * not find. Because every field is checked before the private constructor runs, code using an
 * instance can read any field without a null check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class ActivityEditPhotoBinding implements ViewBinding {
    /**
     * Each public field is final and set once, so a binding reflects the view tree as it was when
     * bind ran.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView adjustRecyclerView;

    @NonNull
    public final ImageView backImageView;

    @NonNull
    public final LinearLayout collapsingBannerView;

    @NonNull
    public final AppCompatTextView done;

    @NonNull
    public final RelativeLayout filterImageContainer;

    @NonNull
    public final AppCompatTextView headerTextView;

    @NonNull
    public final ImageView ivApplyEffect;

    @NonNull
    public final ImageView ivBgImage;

    @NonNull
    public final ImageView ivRemoveEffect;

    @NonNull
    public final ImageView ivUserImage;

    @NonNull
    public final LinearLayout llButtons;

    @NonNull
    public final RelativeLayout rlTopNav;

    @NonNull
    public final SeekBar sbAdjust;

    /**
     * Private, so instances come only from bind, which has already confirmed that every reference
     * it passes is non-null.
     */
    private ActivityEditPhotoBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView adjustRecyclerView, @NonNull ImageView backImageView,
            @NonNull LinearLayout collapsingBannerView, @NonNull AppCompatTextView done,
            @NonNull RelativeLayout filterImageContainer, @NonNull AppCompatTextView headerTextView,
            @NonNull ImageView ivApplyEffect, @NonNull ImageView ivBgImage,
            @NonNull ImageView ivRemoveEffect, @NonNull ImageView ivUserImage,
            @NonNull LinearLayout llButtons, @NonNull RelativeLayout rlTopNav,
            @NonNull SeekBar sbAdjust) {
        this.rootView = rootView;
        this.adjustRecyclerView = adjustRecyclerView;
        this.backImageView = backImageView;
        this.collapsingBannerView = collapsingBannerView;
        this.done = done;
        this.filterImageContainer = filterImageContainer;
        this.headerTextView = headerTextView;
        this.ivApplyEffect = ivApplyEffect;
        this.ivBgImage = ivBgImage;
        this.ivRemoveEffect = ivRemoveEffect;
        this.ivUserImage = ivUserImage;
        this.llButtons = llButtons;
        this.rlTopNav = rlTopNav;
        this.sbAdjust = sbAdjust;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root gets no parent-derived layout parameters and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the layout's own root, which
        // bind needs. Attachment, if requested, happens separately through addView.
        View root = inflater.inflate(R.layout.activity_edit_photo, parent, false);
        // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditPhotoBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Thirteen children are checked in source order. A layout lacking only sb_Adjust passes
        // twelve lookups and breaks with id equal to R.id.sb_Adjust, and that id is the one
        // reported.
        missingId: {
            id = R.id.adjustRecyclerView;
            RecyclerView adjustRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (adjustRecyclerView == null) {
                break missingId;
            }

            id = R.id.backImageView;
            ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
            if (backImageView == null) {
                break missingId;
            }

            // The lookup searches only under this root, so other layouts that use the same id do
            // not affect the result.
            id = R.id.collpasingBannerView;
            LinearLayout collapsingBannerView = ViewBindings.findChildViewById(rootView, id);
            if (collapsingBannerView == null) {
                break missingId;
            }

            id = R.id.done;
            AppCompatTextView done = ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }

            id = R.id.filterImageContainer;
            RelativeLayout filterImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterImageContainer == null) {
                break missingId;
            }

            id = R.id.headerTextView;
            AppCompatTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
            if (headerTextView == null) {
                break missingId;
            }

            id = R.id.ivApplyEffect;
            ImageView ivApplyEffect = ViewBindings.findChildViewById(rootView, id);
            if (ivApplyEffect == null) {
                break missingId;
            }

            id = R.id.ivBgImage;
            ImageView ivBgImage = ViewBindings.findChildViewById(rootView, id);
            if (ivBgImage == null) {
                break missingId;
            }

            id = R.id.ivRemoveEffect;
            ImageView ivRemoveEffect = ViewBindings.findChildViewById(rootView, id);
            if (ivRemoveEffect == null) {
                break missingId;
            }

            id = R.id.ivUserImage;
            ImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
            if (ivUserImage == null) {
                break missingId;
            }

            id = R.id.llButtons;
            LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
            if (llButtons == null) {
                break missingId;
            }

            id = R.id.rl_top_nav;
            RelativeLayout rlTopNav = ViewBindings.findChildViewById(rootView, id);
            if (rlTopNav == null) {
                break missingId;
            }

            id = R.id.sb_Adjust;
            SeekBar sbAdjust = ViewBindings.findChildViewById(rootView, id);
            if (sbAdjust == null) {
                break missingId;
            }

            // Several arguments share a type: five ImageViews, two AppCompatTextViews, two
            // RelativeLayouts and two LinearLayouts besides the root. The compiler would not catch
            // them swapped, so keep this order matching the constructor's parameters.
            return new ActivityEditPhotoBinding((LinearLayout) rootView, adjustRecyclerView,
                    backImageView, collapsingBannerView, done, filterImageContainer,
                    headerTextView, ivApplyEffect, ivBgImage, ivRemoveEffect, ivUserImage,
                    llButtons, rlTopNav, sbAdjust);
        }
        // getResourceName throws Resources.NotFoundException instead if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

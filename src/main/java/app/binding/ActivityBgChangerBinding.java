/*
 * Turns the view tree of the activity_bg_changer layout into one object whose final fields point
 * at its named views, and fails fast when any required view is absent. Both inflate overloads end
 * in bind, which looks up each id under the root in a fixed order and wraps five included
 * sub-layouts in their own binding classes. Only after all of that does bind call the private
 * constructor. Nothing is cached, so every bind or inflate call yields a fresh instance tied to
 * the views it was given. The fields never change after construction, and getRoot hands back the
 * root ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.ManualCut.NoRecycleImageView;
import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.stickersView2.StickerView;

public final class ActivityBgChangerBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept private and exposed only through getRoot. bind fills it by
     * casting the view it was given, so that view must be a ConstraintLayout.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ConstraintLayout addTextLayout;

    @androidx.annotation.NonNull
    public final NoRecycleImageView bgImgView;

    @androidx.annotation.NonNull
    public final ConstraintLayout clLayout;

    @androidx.annotation.NonNull
    public final LinearLayout collpasingBannerView;

    /**
     * Holds the binding built over the view with id editLayout, not the view itself, so callers
     * reach that sub-layout through the BgEditLayoutBinding type rather than through a plain View.
     */
    @androidx.annotation.NonNull
    public final BgEditLayoutBinding editLayout;

    /**
     * Filled from the id fl_bottomview. Field name and layout id differ in spelling, so renaming
     * either one means updating the matching lookup in bind.
     */
    @androidx.annotation.NonNull
    public final FrameLayout flBottomView;

    /**
     * Filled from the id ic_back. The underscore form of the id is what bind looks up, not the
     * camel-case field name.
     */
    @androidx.annotation.NonNull
    public final ImageView icBack;

    @androidx.annotation.NonNull
    public final ImageView imgCloseText;

    /**
     * Filled from the id iv_gallary, spelled as it stands in the layout.
     */
    @androidx.annotation.NonNull
    public final ImageView ivGallary;

    @androidx.annotation.NonNull
    public final ImageView ivPixaby;

    @androidx.annotation.NonNull
    public final ImageView ivPng;

    @androidx.annotation.NonNull
    public final ImageView ivTempImage;

    @androidx.annotation.NonNull
    public final LinearLayout llBackground;

    @androidx.annotation.NonNull
    public final LinearLayout llBg;

    @androidx.annotation.NonNull
    public final LinearLayout llBottom;

    @androidx.annotation.NonNull
    public final LinearLayout llEdit;

    @androidx.annotation.NonNull
    public final LinearLayout llEffect;

    @androidx.annotation.NonNull
    public final LinearLayout llFilter;

    /**
     * Filled from the id ll_gradients. Unlike most of its LinearLayout neighbours, the id here
     * uses an underscore.
     */
    @androidx.annotation.NonNull
    public final LinearLayout llGradients;

    @androidx.annotation.NonNull
    public final LinearLayout llMain;

    @androidx.annotation.NonNull
    public final LinearLayout llManualCut;

    @androidx.annotation.NonNull
    public final LinearLayout llReplaceImage;

    @androidx.annotation.NonNull
    public final LinearLayout llStickers;

    @androidx.annotation.NonNull
    public final LinearLayout llText;

    @androidx.annotation.NonNull
    public final NoRecycleImageView movableImgView;

    @androidx.annotation.NonNull
    public final TextView operationTxtEditor;

    @androidx.annotation.NonNull
    public final RelativeLayout rlDimentionView;

    @androidx.annotation.NonNull
    public final RelativeLayout rlOuterView;

    @androidx.annotation.NonNull
    public final RelativeLayout rlSaveImageView;

    @androidx.annotation.NonNull
    public final RecyclerView rvFont;

    @androidx.annotation.NonNull
    public final RecyclerView rvTextToolControl;

    @androidx.annotation.NonNull
    public final StickerView stickerView;

    /**
     * Like editLayout, this field holds a nested binding rather than a View, as do textBgView,
     * textColorView and textStyleView. Each is built only after its included view has been found.
     */
    @androidx.annotation.NonNull
    public final TextAlignBinding textAlignView;

    @androidx.annotation.NonNull
    public final TextBackgroundBinding textBgView;

    @androidx.annotation.NonNull
    public final LayoutTextColorBinding textColorView;

    @androidx.annotation.NonNull
    public final ConstraintLayout textControl;

    @androidx.annotation.NonNull
    public final ConstraintLayout textFilterControl;

    @androidx.annotation.NonNull
    public final LayoutTextStyleBinding textStyleView;

    /**
     * Filled from the id top_back_container.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout topBackContainer;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvApply;

    /**
     * Filled from the id tv_done, while tvApply above uses the camel-case id tvApply.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView tvDone;

    @androidx.annotation.NonNull
    public final FrameLayout viewContainer;

    /**
     * Private, so bind is the only way to create an instance. bind passes every argument only
     * after checking it is non-null, which is what the NonNull markers on these fields rely on.
     */
    private ActivityBgChangerBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ConstraintLayout addTextLayout, @androidx.annotation.NonNull NoRecycleImageView bgImgView, @androidx.annotation.NonNull ConstraintLayout clLayout, @androidx.annotation.NonNull LinearLayout collpasingBannerView, @androidx.annotation.NonNull BgEditLayoutBinding editLayout, @androidx.annotation.NonNull FrameLayout flBottomView, @androidx.annotation.NonNull ImageView icBack, @androidx.annotation.NonNull ImageView imgCloseText, @androidx.annotation.NonNull ImageView ivGallary, @androidx.annotation.NonNull ImageView ivPixaby, @androidx.annotation.NonNull ImageView ivPng, @androidx.annotation.NonNull ImageView ivTempImage, @androidx.annotation.NonNull LinearLayout llBackground, @androidx.annotation.NonNull LinearLayout llBg, @androidx.annotation.NonNull LinearLayout llBottom, @androidx.annotation.NonNull LinearLayout llEdit, @androidx.annotation.NonNull LinearLayout llEffect, @androidx.annotation.NonNull LinearLayout llFilter, @androidx.annotation.NonNull LinearLayout llGradients, @androidx.annotation.NonNull LinearLayout llMain, @androidx.annotation.NonNull LinearLayout llManualCut, @androidx.annotation.NonNull LinearLayout llReplaceImage, @androidx.annotation.NonNull LinearLayout llStickers, @androidx.annotation.NonNull LinearLayout llText, @androidx.annotation.NonNull NoRecycleImageView movableImgView, @androidx.annotation.NonNull TextView operationTxtEditor, @androidx.annotation.NonNull RelativeLayout rlDimentionView, @androidx.annotation.NonNull RelativeLayout rlOuterView, @androidx.annotation.NonNull RelativeLayout rlSaveImageView, @androidx.annotation.NonNull RecyclerView rvFont, @androidx.annotation.NonNull RecyclerView rvTextToolControl, @androidx.annotation.NonNull StickerView stickerView, @androidx.annotation.NonNull TextAlignBinding textAlignView, @androidx.annotation.NonNull TextBackgroundBinding textBgView, @androidx.annotation.NonNull LayoutTextColorBinding textColorView, @androidx.annotation.NonNull ConstraintLayout textControl, @androidx.annotation.NonNull ConstraintLayout textFilterControl, @androidx.annotation.NonNull LayoutTextStyleBinding textStyleView, @androidx.annotation.NonNull RelativeLayout topBackContainer, @androidx.annotation.NonNull AppCompatTextView tvApply, @androidx.annotation.NonNull AppCompatTextView tvDone, @androidx.annotation.NonNull FrameLayout viewContainer) {
        this.rootView = rootView;
        this.addTextLayout = addTextLayout;
        this.bgImgView = bgImgView;
        this.clLayout = clLayout;
        this.collpasingBannerView = collpasingBannerView;
        this.editLayout = editLayout;
        this.flBottomView = flBottomView;
        this.icBack = icBack;
        this.imgCloseText = imgCloseText;
        this.ivGallary = ivGallary;
        this.ivPixaby = ivPixaby;
        this.ivPng = ivPng;
        this.ivTempImage = ivTempImage;
        this.llBackground = llBackground;
        this.llBg = llBg;
        this.llBottom = llBottom;
        this.llEdit = llEdit;
        this.llEffect = llEffect;
        this.llFilter = llFilter;
        this.llGradients = llGradients;
        this.llMain = llMain;
        this.llManualCut = llManualCut;
        this.llReplaceImage = llReplaceImage;
        this.llStickers = llStickers;
        this.llText = llText;
        this.movableImgView = movableImgView;
        this.operationTxtEditor = operationTxtEditor;
        this.rlDimentionView = rlDimentionView;
        this.rlOuterView = rlOuterView;
        this.rlSaveImageView = rlSaveImageView;
        this.rvFont = rvFont;
        this.rvTextToolControl = rvTextToolControl;
        this.stickerView = stickerView;
        this.textAlignView = textAlignView;
        this.textBgView = textBgView;
        this.textColorView = textColorView;
        this.textControl = textControl;
        this.textFilterControl = textFilterControl;
        this.textStyleView = textStyleView;
        this.topBackContainer = topBackContainer;
        this.tvApply = tvApply;
        this.tvDone = tvDone;
        this.viewContainer = viewContainer;
    }

    /**
     * Binds an already inflated tree. Each field's view is found by id among the root's
     * descendants through ViewBindings.findChildViewById, which returns null when nothing matches.
     * The first null stops the search, so only one missing id is ever reported even if several are
     * absent. A root that is a ViewGroup of some other type can pass every lookup and still fail
     * with a ClassCastException at the final cast.
     */
    @androidx.annotation.NonNull
    public static ActivityBgChangerBinding bind(@androidx.annotation.NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // The labelled block turns each failed lookup into a jump past the return statement.
        // Whenever control reaches the code after the block, id holds the id of the lookup that
        // failed.
        missingId: {
            id = R.id.addTextLayout;
            // Setting id before the lookup, not after, is what lets the error path name the right
            // view. Every step below repeats that order.
            ConstraintLayout addTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (addTextLayout == null) {
                break missingId;
            }

            id = R.id.bgImgView;
            NoRecycleImageView bgImgView = ViewBindings.findChildViewById(rootView, id);
            if (bgImgView == null) {
                break missingId;
            }

            id = R.id.clLayout;
            ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
            if (clLayout == null) {
                break missingId;
            }

            id = R.id.collpasingBannerView;
            LinearLayout collpasingBannerView = ViewBindings.findChildViewById(rootView, id);
            if (collpasingBannerView == null) {
                break missingId;
            }

            id = R.id.editLayout;
            // Found as a plain View and passed on to BgEditLayoutBinding.bind for its own
            // children.
            View editLayout = ViewBindings.findChildViewById(rootView, id);
            if (editLayout == null) {
                break missingId;
            }
            // Runs only after the null check, so a missing include is reported under the id
            // editLayout. An exception thrown inside the nested bind propagates out of this method
            // unchanged, since nothing here catches it.
            BgEditLayoutBinding binding_editLayout = BgEditLayoutBinding.bind(editLayout);

            id = R.id.fl_bottomview;
            FrameLayout flBottomView = ViewBindings.findChildViewById(rootView, id);
            if (flBottomView == null) {
                break missingId;
            }

            id = R.id.ic_back;
            ImageView icBack = ViewBindings.findChildViewById(rootView, id);
            if (icBack == null) {
                break missingId;
            }

            id = R.id.imgCloseText;
            ImageView imgCloseText = ViewBindings.findChildViewById(rootView, id);
            if (imgCloseText == null) {
                break missingId;
            }

            id = R.id.iv_gallary;
            ImageView ivGallary = ViewBindings.findChildViewById(rootView, id);
            if (ivGallary == null) {
                break missingId;
            }

            id = R.id.iv_pixaby;
            ImageView ivPixaby = ViewBindings.findChildViewById(rootView, id);
            if (ivPixaby == null) {
                break missingId;
            }

            id = R.id.iv_png;
            ImageView ivPng = ViewBindings.findChildViewById(rootView, id);
            if (ivPng == null) {
                break missingId;
            }

            id = R.id.ivTempImage;
            ImageView ivTempImage = ViewBindings.findChildViewById(rootView, id);
            if (ivTempImage == null) {
                break missingId;
            }

            id = R.id.llBackground;
            LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
            if (llBackground == null) {
                break missingId;
            }

            id = R.id.llBg;
            LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
            if (llBg == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llEdit;
            LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
            if (llEdit == null) {
                break missingId;
            }

            id = R.id.llEffect;
            LinearLayout llEffect = ViewBindings.findChildViewById(rootView, id);
            if (llEffect == null) {
                break missingId;
            }

            id = R.id.llFilter;
            LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
            if (llFilter == null) {
                break missingId;
            }

            id = R.id.ll_gradients;
            LinearLayout llGradients = ViewBindings.findChildViewById(rootView, id);
            if (llGradients == null) {
                break missingId;
            }

            id = R.id.llMain;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.llManualCut;
            LinearLayout llManualCut = ViewBindings.findChildViewById(rootView, id);
            if (llManualCut == null) {
                break missingId;
            }

            id = R.id.llReplaceImage;
            LinearLayout llReplaceImage = ViewBindings.findChildViewById(rootView, id);
            if (llReplaceImage == null) {
                break missingId;
            }

            id = R.id.llStickers;
            LinearLayout llStickers = ViewBindings.findChildViewById(rootView, id);
            if (llStickers == null) {
                break missingId;
            }

            id = R.id.llText;
            LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
            if (llText == null) {
                break missingId;
            }

            id = R.id.movableImgView;
            NoRecycleImageView movableImgView = ViewBindings.findChildViewById(rootView, id);
            if (movableImgView == null) {
                break missingId;
            }

            id = R.id.operationTxtEditor;
            TextView operationTxtEditor = ViewBindings.findChildViewById(rootView, id);
            if (operationTxtEditor == null) {
                break missingId;
            }

            id = R.id.rlDimentionView;
            RelativeLayout rlDimentionView = ViewBindings.findChildViewById(rootView, id);
            if (rlDimentionView == null) {
                break missingId;
            }

            id = R.id.rlOuterView;
            RelativeLayout rlOuterView = ViewBindings.findChildViewById(rootView, id);
            if (rlOuterView == null) {
                break missingId;
            }

            id = R.id.rlSaveImageView;
            RelativeLayout rlSaveImageView = ViewBindings.findChildViewById(rootView, id);
            if (rlSaveImageView == null) {
                break missingId;
            }

            id = R.id.rvFont;
            RecyclerView rvFont = ViewBindings.findChildViewById(rootView, id);
            if (rvFont == null) {
                break missingId;
            }

            id = R.id.rvTextToolControl;
            RecyclerView rvTextToolControl = ViewBindings.findChildViewById(rootView, id);
            if (rvTextToolControl == null) {
                break missingId;
            }

            id = R.id.stickerView;
            StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
            if (stickerView == null) {
                break missingId;
            }

            id = R.id.textAlignView;
            View textAlignView = ViewBindings.findChildViewById(rootView, id);
            if (textAlignView == null) {
                break missingId;
            }
            // Same pattern as editLayout. If the nested binding rejects the included view, the
            // error comes from TextAlignBinding rather than from the message built at the end of
            // this method.
            TextAlignBinding binding_textAlignView = TextAlignBinding.bind(textAlignView);

            id = R.id.textBgView;
            View textBgView = ViewBindings.findChildViewById(rootView, id);
            if (textBgView == null) {
                break missingId;
            }
            TextBackgroundBinding binding_textBgView = TextBackgroundBinding.bind(textBgView);

            id = R.id.textColorView;
            View textColorView = ViewBindings.findChildViewById(rootView, id);
            if (textColorView == null) {
                break missingId;
            }
            LayoutTextColorBinding binding_textColorView = LayoutTextColorBinding.bind(textColorView);

            id = R.id.textControl;
            ConstraintLayout textControl = ViewBindings.findChildViewById(rootView, id);
            if (textControl == null) {
                break missingId;
            }

            id = R.id.textFilterControl;
            ConstraintLayout textFilterControl = ViewBindings.findChildViewById(rootView, id);
            if (textFilterControl == null) {
                break missingId;
            }

            id = R.id.textStyleView;
            View textStyleView = ViewBindings.findChildViewById(rootView, id);
            if (textStyleView == null) {
                break missingId;
            }
            LayoutTextStyleBinding binding_textStyleView = LayoutTextStyleBinding.bind(textStyleView);

            id = R.id.top_back_container;
            RelativeLayout topBackContainer = ViewBindings.findChildViewById(rootView, id);
            if (topBackContainer == null) {
                break missingId;
            }

            id = R.id.tvApply;
            AppCompatTextView tvApply = ViewBindings.findChildViewById(rootView, id);
            if (tvApply == null) {
                break missingId;
            }

            id = R.id.tv_done;
            AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.viewContainer;
            FrameLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewContainer == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. Arguments must follow the constructor's
            // parameter order exactly. The run of twelve LinearLayout parameters from llBackground
            // to llText all share one type, so a swap there would still compile but wire the wrong
            // views to the fields.
            return new ActivityBgChangerBinding((ConstraintLayout) rootView, addTextLayout, bgImgView,
                    clLayout, collpasingBannerView, binding_editLayout, flBottomView, icBack,
                    imgCloseText, ivGallary, ivPixaby, ivPng, ivTempImage, llBackground, llBg,
                    llBottom, llEdit, llEffect, llFilter, llGradients, llMain, llManualCut,
                    llReplaceImage, llStickers, llText, movableImgView, operationTxtEditor,
                    rlDimentionView, rlOuterView, rlSaveImageView, rvFont, rvTextToolControl,
                    stickerView, binding_textAlignView, binding_textBgView, binding_textColorView,
                    textControl, textFilterControl, binding_textStyleView, topBackContainer,
                    tvApply, tvDone, viewContainer);
        }
        // Converts the failed numeric id to its full resource name in package:type/entry form. For
        // example, if llBg were missing, the name would end in ":id/llBg" after the app's package.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked and not caught anywhere here, so callers of bind or either inflate overload
        // receive it directly when the layout and this class disagree.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Convenience form with no parent. The root's layout parameters are then not resolved against
     * any container.
     */
    @androidx.annotation.NonNull
    public static ActivityBgChangerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passing false keeps the three-argument overload from touching the null parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step.
     */
    @androidx.annotation.NonNull
    public static ActivityBgChangerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned view as the inflated root itself. With true,
        // LayoutInflater would return the parent instead, and bind would search and cast the wrong
        // view. Passing parent still lets layout parameters for root be generated from it.
        View root = inflater.inflate(R.layout.activity_bg_changer, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attachment, so a missing view throws only once root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Returns the root captured by bind. It is never null, because the constructor is only reached
     * with a non-null root.
     */
    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * Holds typed references to the views of the activity_set_effect layout so that callers reach them
 * as fields instead of looking up ids again. A caller gets an instance in one of two ways: through
 * one of the two inflate overloads, which both end in bind, or by calling bind directly on a root
 * that was inflated elsewhere. bind resolves each id below the root in a fixed order and passes
 * the results to the private constructor. Five of the entries are nested bindings for included
 * sub-layouts rather than plain views. If the layout lacks any listed id, bind throws instead of
 * returning a partly filled object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.ManualCut.NoRecycleImageView;
import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.stickersView.StickerView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and
 * marked non-null, so after bind returns no field needs a null check.
 */
public final class ActivitySetEffectBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the view it was given to
     * ConstraintLayout, so this is the same object the caller passed in.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final RecyclerView Photo_RecyclerView;

    @NonNull public final RecyclerView Tabs_RecyclerView;

    @NonNull public final ConstraintLayout addTextLayout;

    @NonNull public final RelativeLayout bgBorderView;

    @NonNull public final NoRecycleImageView bgImgView;

    @NonNull public final LinearLayout bottomBar;

    @NonNull public final LinearLayout collpasingBannerView;

    @NonNull public final NoRecycleImageView fgImgView;

    /**
     * Looked up under the id ic_back. Likewise, topBackContainer uses top_back_container and
     * tvDone uses tv_done, so search the layout for those ids, not for the field names.
     */
    @NonNull public final ImageView icBack;

    @NonNull public final ImageView imgCloseText;

    @NonNull public final AppCompatTextView imgSaveText;

    @NonNull public final ImageView ivBgListImage;

    @NonNull public final ImageView ivGallery;

    @NonNull public final ImageView ivPerson;

    @NonNull public final ImageView ivPngImage;

    @NonNull public final NoRecycleImageView ivTrans;

    @NonNull public final LinearLayout llBottom;

    @NonNull public final LinearLayout llEffect;

    @NonNull public final LinearLayout llFilter;

    @NonNull public final LinearLayout llMain;

    /**
     * Wraps the included view whose id is llMain2, not llMain. The llMain field just above is a
     * separate plain LinearLayout, so searching the layout for this field's name will not find its
     * id.
     */
    @NonNull public final ShadowLayoutBinding mainPanel;

    @NonNull public final LinearLayout llManualCut;

    @NonNull public final LinearLayout llPersonImage;

    @NonNull public final LinearLayout llStickers;

    @NonNull public final LinearLayout llText;

    /**
     * This is the StickerView from the stickersView package, the class imported by its simple
     * name.
     */
    @NonNull public final StickerView moveStickerView;

    @NonNull public final TextView operationTxtEditor;

    @NonNull public final RecyclerView rvFont;

    @NonNull public final RecyclerView rvTextToolControl;

    @NonNull public final LinearLayout staticView;

    /**
     * A different StickerView class, from the stickersView2 package. It is written fully qualified
     * because the simple name StickerView already refers to the imported stickersView class used
     * by moveStickerView.
     */
    @NonNull public final selberel.bokehphotoeditor.stickersView2.StickerView stickerView;

    /**
     * This field, textBgView, textColorView and textStyleView each hold a binding for an included
     * sub-layout. Their child views are reached one level deeper, through the nested binding's own
     * fields.
     */
    @NonNull public final TextAlignBinding textAlignView;

    @NonNull public final TextBackgroundBinding textBgView;

    @NonNull public final LayoutTextColorBinding textColorView;

    @NonNull public final ConstraintLayout textControl;

    @NonNull public final ConstraintLayout textFilterControl;

    @NonNull public final LayoutTextStyleBinding textStyleView;

    @NonNull public final RelativeLayout topBackContainer;

    @NonNull public final AppCompatTextView tvApply;

    @NonNull public final AppCompatTextView tvDone;

    @NonNull public final RelativeLayout viewContainer;

    /**
     * Takes its arguments in the same order in which bind passes them. Many arguments share a
     * type, such as the LinearLayout and RecyclerView entries, so swapping two of them in either
     * place still compiles but wires fields to the wrong views.
     */
    private ActivitySetEffectBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView Photo_RecyclerView, @NonNull RecyclerView Tabs_RecyclerView,
            @NonNull ConstraintLayout addTextLayout, @NonNull RelativeLayout bgBorderView,
            @NonNull NoRecycleImageView bgImgView, @NonNull LinearLayout bottomBar,
            @NonNull LinearLayout collpasingBannerView, @NonNull NoRecycleImageView fgImgView,
            @NonNull ImageView icBack, @NonNull ImageView imgCloseText,
            @NonNull AppCompatTextView imgSaveText, @NonNull ImageView ivBgListImage,
            @NonNull ImageView ivGallery, @NonNull ImageView ivPerson, @NonNull ImageView ivPngImage,
            @NonNull NoRecycleImageView ivTrans, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llEffect, @NonNull LinearLayout llFilter,
            @NonNull LinearLayout llMain, @NonNull ShadowLayoutBinding mainPanel,
            @NonNull LinearLayout llManualCut, @NonNull LinearLayout llPersonImage,
            @NonNull LinearLayout llStickers, @NonNull LinearLayout llText,
            @NonNull StickerView moveStickerView, @NonNull TextView operationTxtEditor,
            @NonNull RecyclerView rvFont, @NonNull RecyclerView rvTextToolControl,
            @NonNull LinearLayout staticView,
            @NonNull selberel.bokehphotoeditor.stickersView2.StickerView stickerView,
            @NonNull TextAlignBinding textAlignView, @NonNull TextBackgroundBinding textBgView,
            @NonNull LayoutTextColorBinding textColorView, @NonNull ConstraintLayout textControl,
            @NonNull ConstraintLayout textFilterControl, @NonNull LayoutTextStyleBinding textStyleView,
            @NonNull RelativeLayout topBackContainer, @NonNull AppCompatTextView tvApply,
            @NonNull AppCompatTextView tvDone, @NonNull RelativeLayout viewContainer) {
        this.rootView = rootView;
        this.Photo_RecyclerView = Photo_RecyclerView;
        this.Tabs_RecyclerView = Tabs_RecyclerView;
        this.addTextLayout = addTextLayout;
        this.bgBorderView = bgBorderView;
        this.bgImgView = bgImgView;
        this.bottomBar = bottomBar;
        this.collpasingBannerView = collpasingBannerView;
        this.fgImgView = fgImgView;
        this.icBack = icBack;
        this.imgCloseText = imgCloseText;
        this.imgSaveText = imgSaveText;
        this.ivBgListImage = ivBgListImage;
        this.ivGallery = ivGallery;
        this.ivPerson = ivPerson;
        this.ivPngImage = ivPngImage;
        this.ivTrans = ivTrans;
        this.llBottom = llBottom;
        this.llEffect = llEffect;
        this.llFilter = llFilter;
        this.llMain = llMain;
        this.mainPanel = mainPanel;
        this.llManualCut = llManualCut;
        this.llPersonImage = llPersonImage;
        this.llStickers = llStickers;
        this.llText = llText;
        this.moveStickerView = moveStickerView;
        this.operationTxtEditor = operationTxtEditor;
        this.rvFont = rvFont;
        this.rvTextToolControl = rvTextToolControl;
        this.staticView = staticView;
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
     * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
     * methods on the root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetEffectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached until the caller places getRoot somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetEffectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so that LayoutInflater can build layout params for root from it. Attaching
        // stays false here and is handled by the check below, so bind always receives the inflated
        // root itself.
        View root = inflater.inflate(R.layout.activity_set_effect, parent, false);
        // When attachToParent is true, the root is added to parent before bind runs. If bind then
        // throws, the view is already in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Use this when the layout was inflated elsewhere. rootView must be a ConstraintLayout, or the
     * cast at the end throws ClassCastException, and that cast runs only after every child lookup
     * has succeeded.
     */
    @NonNull
    public static ActivitySetEffectBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Each lookup stores its id in id first, so a break leaves id naming the view that was not
        // found. Lookups run in the order written, so if both bgImgView and fgImgView are absent,
        // the message names bgImgView and the later ids are never searched.
        missingId: {
            id = R.id.Photo_RecyclerView;
            // findChildViewById searches below rootView and returns null when no view carries this
            // id. The type comes from the assignment, so a view of another class under this id
            // fails with ClassCastException rather than a null.
            RecyclerView Photo_RecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (Photo_RecyclerView == null) {
                break missingId;
            }

            id = R.id.Tabs_RecyclerView;
            RecyclerView Tabs_RecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (Tabs_RecyclerView == null) {
                break missingId;
            }

            id = R.id.addTextLayout;
            ConstraintLayout addTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (addTextLayout == null) {
                break missingId;
            }

            id = R.id.bgBorderView;
            RelativeLayout bgBorderView = ViewBindings.findChildViewById(rootView, id);
            if (bgBorderView == null) {
                break missingId;
            }

            id = R.id.bgImgView;
            NoRecycleImageView bgImgView = ViewBindings.findChildViewById(rootView, id);
            if (bgImgView == null) {
                break missingId;
            }

            id = R.id.bottomBar;
            LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.collpasingBannerView;
            LinearLayout collpasingBannerView = ViewBindings.findChildViewById(rootView, id);
            if (collpasingBannerView == null) {
                break missingId;
            }

            id = R.id.fgImgView;
            NoRecycleImageView fgImgView = ViewBindings.findChildViewById(rootView, id);
            if (fgImgView == null) {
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

            id = R.id.imgSaveText;
            AppCompatTextView imgSaveText = ViewBindings.findChildViewById(rootView, id);
            if (imgSaveText == null) {
                break missingId;
            }

            id = R.id.ivBgListImage;
            ImageView ivBgListImage = ViewBindings.findChildViewById(rootView, id);
            if (ivBgListImage == null) {
                break missingId;
            }

            id = R.id.ivGallery;
            ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
            if (ivGallery == null) {
                break missingId;
            }

            id = R.id.ivPerson;
            ImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
            if (ivPerson == null) {
                break missingId;
            }

            id = R.id.ivPngImage;
            ImageView ivPngImage = ViewBindings.findChildViewById(rootView, id);
            if (ivPngImage == null) {
                break missingId;
            }

            id = R.id.ivTrans;
            NoRecycleImageView ivTrans = ViewBindings.findChildViewById(rootView, id);
            if (ivTrans == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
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

            id = R.id.llMain;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            // The include for mainPanel is fetched by id llMain2 as a plain View and only then
            // given to ShadowLayoutBinding.bind. Checking null first means a missing include is
            // reported under the name llMain2.
            id = R.id.llMain2;
            View llMain2 = ViewBindings.findChildViewById(rootView, id);
            if (llMain2 == null) {
                break missingId;
            }
            // The nested binding is created before the remaining lookups, so it exists even though
            // later ids may still fail.
            ShadowLayoutBinding mainPanel = ShadowLayoutBinding.bind(llMain2);

            id = R.id.llManualCut;
            LinearLayout llManualCut = ViewBindings.findChildViewById(rootView, id);
            if (llManualCut == null) {
                break missingId;
            }

            id = R.id.llPersonImage;
            LinearLayout llPersonImage = ViewBindings.findChildViewById(rootView, id);
            if (llPersonImage == null) {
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

            id = R.id.moveStickerView;
            StickerView moveStickerView = ViewBindings.findChildViewById(rootView, id);
            if (moveStickerView == null) {
                break missingId;
            }

            id = R.id.operationTxtEditor;
            TextView operationTxtEditor = ViewBindings.findChildViewById(rootView, id);
            if (operationTxtEditor == null) {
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

            id = R.id.staticView;
            LinearLayout staticView = ViewBindings.findChildViewById(rootView, id);
            if (staticView == null) {
                break missingId;
            }

            id = R.id.stickerView;
            // Declared with the stickersView2 class so that the lookup yields the same type as the
            // stickerView field, not the imported stickersView class that moveStickerView uses.
            selberel.bokehphotoeditor.stickersView2.StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
            if (stickerView == null) {
                break missingId;
            }

            id = R.id.textAlignView;
            View textAlignView = ViewBindings.findChildViewById(rootView, id);
            if (textAlignView == null) {
                break missingId;
            }
            // Follows the same steps as mainPanel: the included root is checked for null, then
            // bound, so textAlignView holds a TextAlignBinding rather than the raw view.
            // textBgView, textColorView and textStyleView below work the same way.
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
            RelativeLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewContainer == null) {
                break missingId;
            }

            // Reached only when no lookup broke out of the block. The cast to ConstraintLayout
            // happens here, so a root of another type fails after all of its children were found.
            // The nested bindings are passed in place of their raw views.
            return new ActivitySetEffectBinding((ConstraintLayout) rootView, Photo_RecyclerView,
                    Tabs_RecyclerView, addTextLayout, bgBorderView, bgImgView, bottomBar,
                    collpasingBannerView, fgImgView, icBack, imgCloseText, imgSaveText, ivBgListImage,
                    ivGallery, ivPerson, ivPngImage, ivTrans, llBottom, llEffect, llFilter, llMain,
                    mainPanel, llManualCut, llPersonImage, llStickers, llText, moveStickerView,
                    operationTxtEditor, rvFont, rvTextToolControl, staticView, stickerView,
                    binding_textAlignView, binding_textBgView, binding_textColorView, textControl,
                    textFilterControl, binding_textStyleView, topBackContainer, tvApply, tvDone,
                    viewContainer);
        }
        // Converts the numeric id left by the break into its full resource name, in the form
        // package:id/entry, for example ending in id/ic_back when that view is absent, so the
        // message points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals failure by throwing rather than returning null, so callers never receive a
        // partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

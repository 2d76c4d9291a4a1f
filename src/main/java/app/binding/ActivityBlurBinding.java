/*
 * Binds the views of the activity_blur layout to typed final fields, so screen code can reach each
 * control without its own findViewById calls. An instance comes from inflate, which inflates the
 * layout and passes its root to bind, or from calling bind directly on a root that is already
 * inflated. bind looks up every id beneath that root in a fixed order. It wraps five included
 * sub-layouts in their own binding classes. It stops at the first view it cannot find and throws,
 * so a returned binding never holds a null field. getRoot hands back the root that was passed in,
 * for use with setContentView or addView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import selberel.bokehphotoeditor.ManualCut.NoRecycleImageView;
import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.stickersView2.StickerView;

/**
 * Every field is final and set once by the private constructor, so a binding is a snapshot of one
 * inflated tree. If that tree is replaced or re-inflated, call bind again on the new root rather
 * than reusing this object.
 */
public final class ActivityBlurBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. It is typed LinearLayout because bind casts its
     * argument to that class, so the layout's top-level element must be a LinearLayout.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;
    @androidx.annotation.NonNull
    public final ConstraintLayout addTextLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout bgBorderView;
    @androidx.annotation.NonNull
    public final LinearLayout collapsingBannerView;
    @androidx.annotation.NonNull
    public final ConstraintLayout constraintLayout4;
    /**
     * A nested binding rather than a view. bind found the included view under the editLayout id
     * and passed it to BgEditLayoutBinding.bind, so that binding's own fields resolve inside that
     * included subtree only.
     */
    @androidx.annotation.NonNull
    public final BgEditLayoutBinding editLayout;
    @androidx.annotation.NonNull
    public final LottieAnimationView gifView;
    @androidx.annotation.NonNull
    public final ImageView imgCloseText;
    @androidx.annotation.NonNull
    public final ImageView ivTempImage;
    /**
     * Declared with the app's own image view class. The cast in bind requires the view registered
     * under this id to be an instance of that class, or binding fails with a ClassCastException.
     */
    @androidx.annotation.NonNull
    public final NoRecycleImageView ivTrans;
    @androidx.annotation.NonNull
    public final ImageView ivUserImage1;
    @androidx.annotation.NonNull
    public final ImageView ivUserImage2;
    @androidx.annotation.NonNull
    public final LinearLayout linearLayout5;
    @androidx.annotation.NonNull
    public final LinearLayout llBottom;
    @androidx.annotation.NonNull
    public final LinearLayout llEdit;
    @androidx.annotation.NonNull
    public final LinearLayout llEffect;
    @androidx.annotation.NonNull
    public final LinearLayout llFilter;
    @androidx.annotation.NonNull
    public final LinearLayout llManualCut;
    @androidx.annotation.NonNull
    public final LinearLayout llOpacity;
    @androidx.annotation.NonNull
    public final LinearLayout llReplaceImage;
    @androidx.annotation.NonNull
    public final LinearLayout llStickers;
    @androidx.annotation.NonNull
    public final LinearLayout llText;
    @androidx.annotation.NonNull
    public final LinearLayout mainLayout;
    @androidx.annotation.NonNull
    public final TextView maskTextView;
    @androidx.annotation.NonNull
    public final TextView operationTxtEditor;
    @androidx.annotation.NonNull
    public final RelativeLayout rGifView;
    @androidx.annotation.NonNull
    public final SeekBar rbOpacity;
    @androidx.annotation.NonNull
    public final RelativeLayout rlBgList;
    @androidx.annotation.NonNull
    public final RelativeLayout rlProgressBar;
    @androidx.annotation.NonNull
    public final RelativeLayout rlStickers;
    @androidx.annotation.NonNull
    public final RecyclerView rvFont;
    @androidx.annotation.NonNull
    public final RecyclerView rvTextToolControl;
    /**
     * Also an app-defined view type, so the layout must declare that exact class (or a subclass)
     * for the cast in bind to succeed.
     */
    @androidx.annotation.NonNull
    public final StickerView stickerView;
    /**
     * This field and the text background, text color and text style fields that follow are nested
     * bindings for included layouts. Each was built by the included layout's own bind on the view
     * found under the matching id.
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
    @androidx.annotation.NonNull
    public final LinearLayout toolbar;
    @androidx.annotation.NonNull
    public final TextView tv1;
    @androidx.annotation.NonNull
    public final AppCompatTextView tvApply;
    @androidx.annotation.NonNull
    public final AppCompatTextView tvDone;

    /**
     * Private, so bind is the only way to build an instance. bind passes a non-null value for
     * every parameter, which is what makes the NonNull annotations on the fields hold.
     */
    private ActivityBlurBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ConstraintLayout addTextLayout, @androidx.annotation.NonNull RelativeLayout bgBorderView, @androidx.annotation.NonNull LinearLayout collapsingBannerView, @androidx.annotation.NonNull ConstraintLayout constraintLayout4, @androidx.annotation.NonNull BgEditLayoutBinding editLayout, @androidx.annotation.NonNull LottieAnimationView gifView, @androidx.annotation.NonNull ImageView imgCloseText, @androidx.annotation.NonNull ImageView ivTempImage, @androidx.annotation.NonNull NoRecycleImageView ivTrans, @androidx.annotation.NonNull ImageView ivUserImage1, @androidx.annotation.NonNull ImageView ivUserImage2, @androidx.annotation.NonNull LinearLayout linearLayout5, @androidx.annotation.NonNull LinearLayout llBottom, @androidx.annotation.NonNull LinearLayout llEdit, @androidx.annotation.NonNull LinearLayout llEffect, @androidx.annotation.NonNull LinearLayout llFilter, @androidx.annotation.NonNull LinearLayout llManualCut, @androidx.annotation.NonNull LinearLayout llOpacity, @androidx.annotation.NonNull LinearLayout llReplaceImage, @androidx.annotation.NonNull LinearLayout llStickers, @androidx.annotation.NonNull LinearLayout llText, @androidx.annotation.NonNull LinearLayout mainLayout, @androidx.annotation.NonNull TextView maskTextView, @androidx.annotation.NonNull TextView operationTxtEditor, @androidx.annotation.NonNull RelativeLayout rGifView, @androidx.annotation.NonNull SeekBar rbOpacity, @androidx.annotation.NonNull RelativeLayout rlBgList, @androidx.annotation.NonNull RelativeLayout rlProgressBar, @androidx.annotation.NonNull RelativeLayout rlStickers, @androidx.annotation.NonNull RecyclerView rvFont, @androidx.annotation.NonNull RecyclerView rvTextToolControl, @androidx.annotation.NonNull StickerView stickerView, @androidx.annotation.NonNull TextAlignBinding textAlignView, @androidx.annotation.NonNull TextBackgroundBinding textBgView, @androidx.annotation.NonNull LayoutTextColorBinding textColorView, @androidx.annotation.NonNull ConstraintLayout textControl, @androidx.annotation.NonNull ConstraintLayout textFilterControl, @androidx.annotation.NonNull LayoutTextStyleBinding textStyleView, @androidx.annotation.NonNull LinearLayout toolbar, @androidx.annotation.NonNull TextView tv1, @androidx.annotation.NonNull AppCompatTextView tvApply, @androidx.annotation.NonNull AppCompatTextView tvDone) {
        this.rootView = rootView;
        this.addTextLayout = addTextLayout;
        this.bgBorderView = bgBorderView;
        this.collapsingBannerView = collapsingBannerView;
        this.constraintLayout4 = constraintLayout4;
        this.editLayout = editLayout;
        this.gifView = gifView;
        this.imgCloseText = imgCloseText;
        this.ivTempImage = ivTempImage;
        this.ivTrans = ivTrans;
        this.ivUserImage1 = ivUserImage1;
        this.ivUserImage2 = ivUserImage2;
        this.linearLayout5 = linearLayout5;
        this.llBottom = llBottom;
        this.llEdit = llEdit;
        this.llEffect = llEffect;
        this.llFilter = llFilter;
        this.llManualCut = llManualCut;
        this.llOpacity = llOpacity;
        this.llReplaceImage = llReplaceImage;
        this.llStickers = llStickers;
        this.llText = llText;
        this.mainLayout = mainLayout;
        this.maskTextView = maskTextView;
        this.operationTxtEditor = operationTxtEditor;
        this.rGifView = rGifView;
        this.rbOpacity = rbOpacity;
        this.rlBgList = rlBgList;
        this.rlProgressBar = rlProgressBar;
        this.rlStickers = rlStickers;
        this.rvFont = rvFont;
        this.rvTextToolControl = rvTextToolControl;
        this.stickerView = stickerView;
        this.textAlignView = textAlignView;
        this.textBgView = textBgView;
        this.textColorView = textColorView;
        this.textControl = textControl;
        this.textFilterControl = textFilterControl;
        this.textStyleView = textStyleView;
        this.toolbar = toolbar;
        this.tv1 = tv1;
        this.tvApply = tvApply;
        this.tvDone = tvDone;
    }

    /**
     * Resolves each required view under rootView in declaration order and returns a binding
     * holding all of them. Failure stops at the first problem. A missing id throws
     * NullPointerException naming that id. A view of the wrong class throws ClassCastException at
     * its cast. A failure inside an included layout's bind propagates from that nested call.
     */
    @androidx.annotation.NonNull
    public static ActivityBlurBinding bind(@androidx.annotation.NonNull View rootView) {
        // id is reassigned before every lookup, so when control leaves the labeled block early it
        // still holds the id that was being looked up. The throw at the end reports that id.
        int id = R.id.addTextLayout;
        // The labeled block replaces one exception site per view. Any break jumps past the return
        // straight to the single throw below.
        missingId: {
            // The lookup searches beneath rootView and yields null when no view carries the id.
            // The null check right after it turns that case into a break instead of letting a null
            // reach the constructor.
            ConstraintLayout addTextLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (addTextLayout == null) {
                break missingId;
            }
            id = R.id.bgBorderView;
            RelativeLayout bgBorderView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (bgBorderView == null) {
                break missingId;
            }
            id = R.id.collpasingBannerView;
            LinearLayout collapsingBannerView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (collapsingBannerView == null) {
                break missingId;
            }
            id = R.id.constraintLayout4;
            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout4 == null) {
                break missingId;
            }
            id = R.id.editLayout;
            // Included layouts use the inverted test, with the rest of the lookups nested inside
            // the if. When the view is null, control falls out of the if and then out of the block
            // to the throw, with id still equal to R.id.editLayout.
            View editLayout = ViewBindings.findChildViewById(rootView, id);
            if (editLayout != null) {
                // The nested bind runs before any later outer lookup. If a view is missing inside
                // the included layout, its exception surfaces first, even when outer views later
                // in the order are also missing.
                BgEditLayoutBinding editLayoutBinding = BgEditLayoutBinding.bind(editLayout);
                id = R.id.gifView;
                LottieAnimationView gifView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                if (gifView == null) {
                    break missingId;
                }
                id = R.id.imgCloseText;
                ImageView imgCloseText = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imgCloseText == null) {
                    break missingId;
                }
                id = R.id.ivTempImage;
                ImageView ivTempImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivTempImage == null) {
                    break missingId;
                }
                id = R.id.ivTrans;
                // The cast happens before the null check. A view under this id that is not the
                // expected class fails here with ClassCastException rather than the missing-view
                // message.
                NoRecycleImageView ivTrans = (NoRecycleImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivTrans == null) {
                    break missingId;
                }
                id = R.id.ivUserImage1;
                ImageView ivUserImage1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivUserImage1 == null) {
                    break missingId;
                }
                id = R.id.ivUserImage2;
                ImageView ivUserImage2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivUserImage2 == null) {
                    break missingId;
                }
                id = R.id.linearLayout5;
                LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (linearLayout5 == null) {
                    break missingId;
                }
                id = R.id.llBottom;
                LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llBottom == null) {
                    break missingId;
                }
                id = R.id.llEdit;
                LinearLayout llEdit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llEdit == null) {
                    break missingId;
                }
                id = R.id.llEffect;
                LinearLayout llEffect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llEffect == null) {
                    break missingId;
                }
                id = R.id.llFilter;
                LinearLayout llFilter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llFilter == null) {
                    break missingId;
                }
                id = R.id.llManualCut;
                LinearLayout llManualCut = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llManualCut == null) {
                    break missingId;
                }
                id = R.id.llOpacity;
                LinearLayout llOpacity = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llOpacity == null) {
                    break missingId;
                }
                id = R.id.llReplaceImage;
                LinearLayout llReplaceImage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llReplaceImage == null) {
                    break missingId;
                }
                id = R.id.llStickers;
                LinearLayout llStickers = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llStickers == null) {
                    break missingId;
                }
                id = R.id.llText;
                LinearLayout llText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llText == null) {
                    break missingId;
                }
                id = R.id.mainLayout;
                LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (mainLayout == null) {
                    break missingId;
                }
                id = R.id.maskTextView;
                TextView maskTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (maskTextView == null) {
                    break missingId;
                }
                id = R.id.operationTxtEditor;
                TextView operationTxtEditor = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (operationTxtEditor == null) {
                    break missingId;
                }
                id = R.id.r_gifview;
                RelativeLayout rGifView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (rGifView == null) {
                    break missingId;
                }
                id = R.id.rbOpacity;
                SeekBar rbOpacity = (SeekBar) ViewBindings.findChildViewById(rootView, id);
                if (rbOpacity == null) {
                    break missingId;
                }
                id = R.id.rlBgList;
                RelativeLayout rlBgList = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (rlBgList == null) {
                    break missingId;
                }
                id = R.id.rlProgressBar;
                RelativeLayout rlProgressBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (rlProgressBar == null) {
                    break missingId;
                }
                id = R.id.rlStickers;
                RelativeLayout rlStickers = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (rlStickers == null) {
                    break missingId;
                }
                id = R.id.rvFont;
                RecyclerView rvFont = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (rvFont == null) {
                    break missingId;
                }
                id = R.id.rvTextToolControl;
                RecyclerView rvTextToolControl = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (rvTextToolControl == null) {
                    break missingId;
                }
                id = R.id.sticker_view;
                StickerView stickerView = (StickerView) ViewBindings.findChildViewById(rootView, id);
                if (stickerView == null) {
                    break missingId;
                }
                id = R.id.textAlignView;
                View textAlignView = ViewBindings.findChildViewById(rootView, id);
                // Same nesting pattern as the edit layout. Each of the three included text layouts
                // must be present for control to go deeper, and a null at any level lands on the
                // final throw with that level's id.
                if (textAlignView != null) {
                    TextAlignBinding textAlignBinding = TextAlignBinding.bind(textAlignView);
                    id = R.id.textBgView;
                    View textBgView = ViewBindings.findChildViewById(rootView, id);
                    if (textBgView != null) {
                        TextBackgroundBinding textBackgroundBinding = TextBackgroundBinding.bind(textBgView);
                        id = R.id.textColorView;
                        View textColorView = ViewBindings.findChildViewById(rootView, id);
                        if (textColorView != null) {
                            LayoutTextColorBinding layoutTextColorBinding = LayoutTextColorBinding.bind(textColorView);
                            id = R.id.textControl;
                            // Plain views inside the nested blocks still use break. It exits the
                            // whole labeled block regardless of how deeply the current if
                            // statements are nested.
                            ConstraintLayout textControl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (textControl == null) {
                                break missingId;
                            }
                            id = R.id.textFilterControl;
                            ConstraintLayout textFilterControl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (textFilterControl == null) {
                                break missingId;
                            }
                            id = R.id.textStyleView;
                            View textStyleView = ViewBindings.findChildViewById(rootView, id);
                            // Last included layout in the order. Its binding is created before the
                            // toolbar and the three text views after it are checked.
                            if (textStyleView != null) {
                                LayoutTextStyleBinding layoutTextStyleBinding = LayoutTextStyleBinding.bind(textStyleView);
                                id = R.id.toolbar;
                                LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (toolbar == null) {
                                    break missingId;
                                }
                                id = R.id.tv1;
                                TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tv1 == null) {
                                    break missingId;
                                }
                                id = R.id.tvApply;
                                AppCompatTextView tvApply = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvApply == null) {
                                    break missingId;
                                }
                                id = R.id.tvDone;
                                AppCompatTextView tvDone = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvDone == null) {
                                    break missingId;
                                }
                                // Arguments must follow the constructor's parameter order. Many
                                // neighbors share a type, such as the runs of LinearLayout and
                                // RelativeLayout, so a swapped pair would still compile but fill
                                // the wrong fields. Casting rootView requires the layout root to
                                // be a LinearLayout.
                                return new ActivityBlurBinding((LinearLayout) rootView, addTextLayout, bgBorderView, collapsingBannerView, constraintLayout4, editLayoutBinding, gifView, imgCloseText, ivTempImage, ivTrans, ivUserImage1, ivUserImage2, linearLayout5, llBottom, llEdit, llEffect, llFilter, llManualCut, llOpacity, llReplaceImage, llStickers, llText, mainLayout, maskTextView, operationTxtEditor, rGifView, rbOpacity, rlBgList, rlProgressBar, rlStickers, rvFont, rvTextToolControl, stickerView, textAlignBinding, textBackgroundBinding, layoutTextColorBinding, textControl, textFilterControl, layoutTextStyleBinding, toolbar, tv1, tvApply, tvDone);
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a break or an included layout being null. getResourceName gives the
        // full package:type/entry form, so a missing ivTrans produces "Missing required view with
        // ID: <package>:id/ivTrans".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and no attachment. Without a parent, the root gets no layout params
     * generated for a container, which suits a root handed to setContentView.
     */
    @androidx.annotation.NonNull
    public static ActivityBlurBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly. When false, parent may be null and only influences the layout params of the
     * inflated root.
     */
    @androidx.annotation.NonNull
    public static ActivityBlurBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, so the returned view is the inflated root itself
        // and not the parent. bind needs that root, since it casts it and searches beneath it.
        View root = inflater.inflate(R.layout.activity_blur, parent, false);
        // Attaching by hand after inflation gives the same end state as letting the inflater
        // attach, while keeping a reference to the new root.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, and the lookups only search under root, so the result
        // is the same whether or not the view was added to parent.
        return bind(root);
    }

    /**
     * Returns the exact view that bind received, narrowed to LinearLayout, so callers can use it
     * without casting.
     */
    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

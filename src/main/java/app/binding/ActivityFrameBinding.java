/*
 * Gives typed, non-null handles to the views of the activity_frame layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each required view by id in a fixed order, stops at the first one that is absent and
 * throws a NullPointerException that names it. Five of the looked-up views are not kept as plain
 * views: each is wrapped in its own binding class through that class's bind method. Once built,
 * the object only holds references, and every field is final and set once in the private
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import selberel.bokehphotoeditor.ManualCut.NoRecycleImageView;
import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.stickersView2.StickerView;

/**
 * Implements ViewBinding so callers can reach the tree through getRoot like any other binding. The
 * constructor is private, so instances come only from bind, either directly or through inflate.
 */
public final class ActivityFrameBinding implements ViewBinding {
  /**
   * The top of the tree that every other field sits in. bind casts the view it receives to
   * LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout addTextLayout;

  @NonNull
  public final RelativeLayout bgBorderView;

  @NonNull
  public final LinearLayout collpasingBannerView;

  /**
   * Holds a binding rather than a view: the view found under id editLayout is passed to
   * BgEditLayoutBinding.bind, and its child views are reached through that object.
   */
  @NonNull
  public final BgEditLayoutBinding editLayout;

  @NonNull
  public final LottieAnimationView gifView;

  @NonNull
  public final ImageView imgCloseText;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final NoRecycleImageView ivUser;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llEffect;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llReplaceImage;

  @NonNull
  public final LinearLayout llStickers;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView maskTextView;

  @NonNull
  public final TextView operationTxtEditor;

  /**
   * Filled from the view with id r_gifview, not from an id that matches the field name; renaming
   * either side means changing the lookup in bind to match.
   */
  @NonNull
  public final RelativeLayout gifViewContainer;

  @NonNull
  public final RelativeLayout rlBgList;

  @NonNull
  public final RecyclerView rlFrameRecyclerView;

  @NonNull
  public final RelativeLayout rlProgressBar;

  @NonNull
  public final RelativeLayout rlStickers;

  @NonNull
  public final RecyclerView rvFont;

  @NonNull
  public final RecyclerView rvTextToolControl;

  /**
   * Filled from the id sticker_view, not from an id that matches the field name.
   */
  @NonNull
  public final StickerView stickerView;

  /**
   * Like editLayout, a nested binding built from the view found under this id. textBgView,
   * textColorView and textStyleView follow the same pattern, each with its own binding class.
   */
  @NonNull
  public final TextAlignBinding textAlignView;

  @NonNull
  public final TextBackgroundBinding textBgView;

  @NonNull
  public final LayoutTextColorBinding textColorView;

  @NonNull
  public final ConstraintLayout textControl;

  @NonNull
  public final ConstraintLayout textFilterControl;

  @NonNull
  public final LayoutTextStyleBinding textStyleView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvDone;

  /**
   * Only stores the arguments. All checks for missing views happen in bind before this runs, which
   * is why every parameter can carry the non-null annotation.
   */
  private ActivityFrameBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addTextLayout, @NonNull RelativeLayout bgBorderView,
      @NonNull LinearLayout collpasingBannerView, @NonNull BgEditLayoutBinding editLayout,
      @NonNull LottieAnimationView gifView, @NonNull ImageView imgCloseText,
      @NonNull ImageView ivFrame, @NonNull NoRecycleImageView ivUser, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llEffect, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llReplaceImage, @NonNull LinearLayout llStickers,
      @NonNull LinearLayout llText, @NonNull LinearLayout mainLayout,
      @NonNull TextView maskTextView, @NonNull TextView operationTxtEditor,
      @NonNull RelativeLayout gifViewContainer, @NonNull RelativeLayout rlBgList,
      @NonNull RecyclerView rlFrameRecyclerView, @NonNull RelativeLayout rlProgressBar,
      @NonNull RelativeLayout rlStickers, @NonNull RecyclerView rvFont,
      @NonNull RecyclerView rvTextToolControl, @NonNull StickerView stickerView,
      @NonNull TextAlignBinding textAlignView, @NonNull TextBackgroundBinding textBgView,
      @NonNull LayoutTextColorBinding textColorView, @NonNull ConstraintLayout textControl,
      @NonNull ConstraintLayout textFilterControl, @NonNull LayoutTextStyleBinding textStyleView,
      @NonNull TextView tv1, @NonNull AppCompatTextView tvApply,
      @NonNull AppCompatTextView tvDone) {
    this.rootView = rootView;
    this.addTextLayout = addTextLayout;
    this.bgBorderView = bgBorderView;
    this.collpasingBannerView = collpasingBannerView;
    this.editLayout = editLayout;
    this.gifView = gifView;
    this.imgCloseText = imgCloseText;
    this.ivFrame = ivFrame;
    this.ivUser = ivUser;
    this.llEdit = llEdit;
    this.llEffect = llEffect;
    this.llFilter = llFilter;
    this.llReplaceImage = llReplaceImage;
    this.llStickers = llStickers;
    this.llText = llText;
    this.mainLayout = mainLayout;
    this.maskTextView = maskTextView;
    this.operationTxtEditor = operationTxtEditor;
    this.gifViewContainer = gifViewContainer;
    this.rlBgList = rlBgList;
    this.rlFrameRecyclerView = rlFrameRecyclerView;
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
    this.tv1 = tv1;
    this.tvApply = tvApply;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, for the whole life of the binding.
    return rootView;
  }

  @NonNull
  public static ActivityFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. A given parent only
    // supplies layout parameters, and the returned value is the inflated root itself, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.activity_frame, parent, false);
    if (attachToParent) {
      // This needs a non-null parent: attachToParent set to true with a null parent fails here
      // with a NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as the root is a LinearLayout and holds every
   * id checked below.
   */
  @NonNull
  public static ActivityFrameBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    // Each step sets id before it searches, so when a check breaks out, id still holds the id that
    // failed. Checks run in the order below, so only the first absent view is reported even when
    // several are missing.
    missingId: {
      id = R.id.addTextLayout;
      // findChildViewById searches the root's child views, not the root itself, and returns null
      // when no view has the id.
      ConstraintLayout addTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (addTextLayout == null) {
        break missingId;
      }

      id = R.id.bgBorderView;
      RelativeLayout bgBorderView = ViewBindings.findChildViewById(rootView, id);
      if (bgBorderView == null) {
        break missingId;
      }

      id = R.id.collpasingBannerView;
      LinearLayout collpasingBannerView = ViewBindings.findChildViewById(rootView, id);
      if (collpasingBannerView == null) {
        break missingId;
      }

      id = R.id.editLayout;
      View editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before any later lookup runs.
      BgEditLayoutBinding binding_editLayout = BgEditLayoutBinding.bind(editLayout);

      id = R.id.gifView;
      LottieAnimationView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.imgCloseText;
      ImageView imgCloseText = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseText == null) {
        break missingId;
      }

      id = R.id.ivFrame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.ivUser;
      NoRecycleImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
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

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.maskTextView;
      TextView maskTextView = ViewBindings.findChildViewById(rootView, id);
      if (maskTextView == null) {
        break missingId;
      }

      id = R.id.operationTxtEditor;
      TextView operationTxtEditor = ViewBindings.findChildViewById(rootView, id);
      if (operationTxtEditor == null) {
        break missingId;
      }

      // The id is r_gifview, but the result goes into gifViewContainer.
      id = R.id.r_gifview;
      RelativeLayout gifViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (gifViewContainer == null) {
        break missingId;
      }

      id = R.id.rlBgList;
      RelativeLayout rlBgList = ViewBindings.findChildViewById(rootView, id);
      if (rlBgList == null) {
        break missingId;
      }

      id = R.id.rlFrameRecyclerView;
      RecyclerView rlFrameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rlFrameRecyclerView == null) {
        break missingId;
      }

      id = R.id.rlProgressBar;
      RelativeLayout rlProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressBar == null) {
        break missingId;
      }

      id = R.id.rlStickers;
      RelativeLayout rlStickers = ViewBindings.findChildViewById(rootView, id);
      if (rlStickers == null) {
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

      // The id is sticker_view, but the result goes into stickerView.
      id = R.id.sticker_view;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.textAlignView;
      View textAlignView = ViewBindings.findChildViewById(rootView, id);
      if (textAlignView == null) {
        break missingId;
      }
      // The same find-then-bind step is used for textBgView, textColorView and textStyleView
      // below.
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

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvApply;
      AppCompatTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The arguments must follow the
      // constructor's parameter order. Many of them share a type, such as the LinearLayouts or the
      // RelativeLayouts, so swapping two of them still compiles but fills fields with the wrong
      // views.
      return new ActivityFrameBinding((LinearLayout) rootView, addTextLayout, bgBorderView,
          collpasingBannerView, binding_editLayout, gifView, imgCloseText, ivFrame, ivUser, llEdit,
          llEffect, llFilter, llReplaceImage, llStickers, llText, mainLayout, maskTextView,
          operationTxtEditor, gifViewContainer, rlBgList, rlFrameRecyclerView, rlProgressBar,
          rlStickers, rvFont, rvTextToolControl, stickerView, binding_textAlignView,
          binding_textBgView, binding_textColorView, textControl, textFilterControl,
          binding_textStyleView, tv1, tvApply, tvDone);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view. For example, an absent tvDone gives a message ending in id/tvDone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

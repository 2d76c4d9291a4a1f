/*
 * Binds the native_medium layout. inflate produces the view tree, and bind locates twelve required
 * children by id and passes them with the LinearLayout root to the private constructor. Each
 * lookup searches the whole tree below the root, so every view becomes a flat field here wherever
 * it sits in the tree. Any absent view makes bind throw, so every instance has all twelve fields
 * set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import selberel.bokehphotoeditor.R;

public final class NativeMediumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonCallToAction;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Required like every other view: if the layout no longer has this guideline, bind fails even
   * though a Guideline only positions other views and draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageAdIcon;

  @NonNull
  public final LinearLayout layoutAdChoicesContainer;

  @NonNull
  public final ConstraintLayout layoutIcon;

  @NonNull
  public final LinearLayout nativeAdLayout;

  @NonNull
  public final ConstraintLayout nativeAdMediaView;

  /**
   * Typed as the shimmer library's frame layout rather than a plain FrameLayout, so that library's
   * own methods can be called on it without a cast.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textAdBody;

  @NonNull
  public final TextView textAdTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Private; bind is its only caller and has checked every argument for null first.
   */
  private NativeMediumBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonCallToAction,
      @NonNull ConstraintLayout constraintLayout3, @NonNull Guideline guideline,
      @NonNull ImageView imageAdIcon, @NonNull LinearLayout layoutAdChoicesContainer,
      @NonNull ConstraintLayout layoutIcon, @NonNull LinearLayout nativeAdLayout,
      @NonNull ConstraintLayout nativeAdMediaView, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView textAdBody, @NonNull TextView textAdTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCallToAction = buttonCallToAction;
    this.constraintLayout3 = constraintLayout3;
    this.guideline = guideline;
    this.imageAdIcon = imageAdIcon;
    this.layoutAdChoicesContainer = layoutAdChoicesContainer;
    this.layoutIcon = layoutIcon;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeAdMediaView = nativeAdMediaView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textAdBody = textAdBody;
    this.textAdTitle = textAdTitle;
    this.textTitle = textTitle;
  }

  /**
   * Returns the root typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching happens at
    // addView below.
    View root = inflater.inflate(R.layout.native_medium, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeMediumBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of the block with id still holding that view's id, so no
    // instance is constructed.
    missingId: {
      id = R.id.button_call_to_action;
      AppCompatButton buttonCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallToAction == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_ad_icon;
      ImageView imageAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageAdIcon == null) {
        break missingId;
      }

      id = R.id.layout_ad_choices_container;
      LinearLayout layoutAdChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdChoicesContainer == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      ConstraintLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      LinearLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      // The id keeps the capital M from its resource name, because R.id field names match the
      // layout's id names exactly; renaming the id in the layout requires changing this reference
      // too.
      id = R.id.native_ad_MediaView;
      ConstraintLayout nativeAdMediaView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMediaView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.text_ad_body;
      TextView textAdBody = ViewBindings.findChildViewById(rootView, id);
      if (textAdBody == null) {
        break missingId;
      }

      id = R.id.text_ad_title;
      TextView textAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAdTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given tree's root is not a LinearLayout.
      return new NativeMediumBinding((LinearLayout) rootView, buttonCallToAction, constraintLayout3,
          guideline, imageAdIcon, layoutAdChoicesContainer, layoutIcon, nativeAdLayout,
          nativeAdMediaView, shimmerViewContainer, textAdBody, textAdTitle, textTitle);
    }
    // For example, if shimmer_view_container were missing, the message would carry that view's
    // full resource name, and text_ad_body and the ids after it would never be looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

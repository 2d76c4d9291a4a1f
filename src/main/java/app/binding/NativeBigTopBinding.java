/*
 * Binds the native_big_top layout, a LinearLayout tree holding a button, two image views, three
 * text views, a ShimmerFrameLayout and several container layouts. inflate creates the tree and
 * passes its root to bind, which looks up the children one at a time in a fixed order. bind stops
 * at the first absent id with a NullPointerException naming it. The root itself is not looked up:
 * it is cast and stored twice, as the private root returned by getRoot and as the public
 * nativeAdContainer, so both fields refer to one view object.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import selberel.bokehphotoeditor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NativeBigTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonCallToAction;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageAdIcon;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final ConstraintLayout layoutIcon;

  /**
   * Same object as the private root, since bind passes the cast root for both constructor
   * arguments; changes made through either field affect the one view.
   */
  @NonNull
  public final LinearLayout nativeAdContainer;

  @NonNull
  public final LinearLayout nativeAdLayout;

  @NonNull
  public final ImageView nativeAdMediaView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textAdBody;

  @NonNull
  public final TextView textAdTitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so instances come only from bind; rootView and nativeAdContainer always receive the
   * same argument there.
   */
  private NativeBigTopBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonCallToAction, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView imageAdIcon, @NonNull LinearLayout layoutDetails,
      @NonNull ConstraintLayout layoutIcon, @NonNull LinearLayout nativeAdContainer,
      @NonNull LinearLayout nativeAdLayout, @NonNull ImageView nativeAdMediaView,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView textAdBody,
      @NonNull TextView textAdTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCallToAction = buttonCallToAction;
    this.constraintLayout3 = constraintLayout3;
    this.imageAdIcon = imageAdIcon;
    this.layoutDetails = layoutDetails;
    this.layoutIcon = layoutIcon;
    this.nativeAdContainer = nativeAdContainer;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeAdMediaView = nativeAdMediaView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textAdBody = textAdBody;
    this.textAdTitle = textAdTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeBigTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeBigTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root, which bind must cast to
    // LinearLayout; if attachToParent is true the parent must be non-null for the addView call
    // below.
    View root = inflater.inflate(R.layout.native_big_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeBigTopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.button_call_to_action;
      AppCompatButton buttonCallToAction = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonCallToAction == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.image_ad_icon;
      ImageView imageAdIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAdIcon == null) {
        break missingId;
      }

      id = R.id.layout_details;
      LinearLayout layoutDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      ConstraintLayout layoutIcon = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      // The root view itself is also exposed as a field.
      LinearLayout nativeAdContainer = (LinearLayout) rootView;

      id = R.id.native_ad_layout;
      LinearLayout nativeAdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.native_ad_MediaView;
      ImageView nativeAdMediaView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMediaView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      // A ShimmerFrameLayout is required as well; bind fails with the usual NullPointerException
      // if the layout omits it, and with ClassCastException if the view under that id has another
      // type.
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.text_ad_body;
      TextView textAdBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAdBody == null) {
        break missingId;
      }

      id = R.id.text_ad_title;
      TextView textAdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAdTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all eleven child lookups found a view, so every argument here is
      // non-null.
      return new NativeBigTopBinding(nativeAdContainer, buttonCallToAction, constraintLayout3,
          imageAdIcon, layoutDetails, layoutIcon, nativeAdContainer, nativeAdLayout, nativeAdMediaView,
          shimmerViewContainer, textAdBody, textAdTitle, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the full resource name; for example, a missing
    // text_title gives a name ending in id/text_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null fields for the views of the activity_share layout: icons, an image view, a
 * text view, a Lottie animation view and several layout containers. inflate inflates the layout
 * and passes its root to bind. bind resolves all eighteen child ids in order and builds the
 * instance through the private constructor. If an id is not found, bind throws naming the first
 * one missing. The class keeps no state beyond these final view references.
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

import com.airbnb.lottie.LottieAnimationView;

import selberel.bokehphotoeditor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so the layout's root element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgBorderView;

  @NonNull
  public final LinearLayout collpasingBannerView;

  /**
   * Typed as the Lottie library's LottieAnimationView; it and gifLayout are separate views, looked
   * up from R.id.gifView and R.id.r_gifview.
   */
  @NonNull
  public final LottieAnimationView gifView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final ImageView imageView;

  /**
   * The icon fields from here to whatsappIcon come from ids with an iv_ prefix, e.g. R.id.iv_fb
   * fills facebookIcon and R.id.iv_wa fills whatsappIcon.
   */
  @NonNull
  public final ImageView facebookIcon;

  @NonNull
  public final ImageView instagramIcon;

  @NonNull
  public final ImageView linkedinIcon;

  @NonNull
  public final ImageView messengerIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView whatsappIcon;

  /**
   * Filled from R.id.ll_share_it; the RelativeLayout shareOptionLayout is a different view, from
   * R.id.rl_share_option_layout.
   */
  @NonNull
  public final LinearLayout shareLayout;

  /**
   * Filled from R.id.maskTextView.
   */
  @NonNull
  public final TextView maskText;

  @NonNull
  public final RelativeLayout gifLayout;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RelativeLayout shareOptionLayout;

  @NonNull
  public final RelativeLayout topNavLayout;

  /**
   * Private, so bind is the only caller; the argument order must match the order bind passes its
   * locals in.
   */
  private ShareBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bgBorderView,
      @NonNull LinearLayout collpasingBannerView, @NonNull LottieAnimationView gifView,
      @NonNull ImageView backIcon, @NonNull ImageView homeIcon, @NonNull ImageView imageView,
      @NonNull ImageView facebookIcon, @NonNull ImageView instagramIcon,
      @NonNull ImageView linkedinIcon, @NonNull ImageView messengerIcon,
      @NonNull ImageView moreIcon, @NonNull ImageView whatsappIcon,
      @NonNull LinearLayout shareLayout, @NonNull TextView maskText,
      @NonNull RelativeLayout gifLayout, @NonNull RelativeLayout progressLayout,
      @NonNull RelativeLayout shareOptionLayout, @NonNull RelativeLayout topNavLayout) {
    this.rootView = rootView;
    this.bgBorderView = bgBorderView;
    this.collpasingBannerView = collpasingBannerView;
    this.gifView = gifView;
    this.backIcon = backIcon;
    this.homeIcon = homeIcon;
    this.imageView = imageView;
    this.facebookIcon = facebookIcon;
    this.instagramIcon = instagramIcon;
    this.linkedinIcon = linkedinIcon;
    this.messengerIcon = messengerIcon;
    this.moreIcon = moreIcon;
    this.whatsappIcon = whatsappIcon;
    this.shareLayout = shareLayout;
    this.maskText = maskText;
    this.gifLayout = gifLayout;
    this.progressLayout = progressLayout;
    this.shareOptionLayout = shareOptionLayout;
    this.topNavLayout = topNavLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given parent layout params; the caller
   * places getRoot() itself.
   */
  @NonNull
  public static ShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent; attaching is
    // done by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the eighteen ids in field order; lookups stop at the first miss, so only that id is
   * reported even if others are also absent.
   */
  @NonNull
  public static ShareBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // Success returns from inside this block; only a break reaches the throw below, with id set to
    // the failed lookup.
    missingId: {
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

      id = R.id.gifView;
      LottieAnimationView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.ic_home;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      // The id is R.id.imageview with a lower-case v, while the field is imageView.
      id = R.id.imageview;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_fb;
      ImageView facebookIcon = ViewBindings.findChildViewById(rootView, id);
      if (facebookIcon == null) {
        break missingId;
      }

      id = R.id.iv_insta;
      ImageView instagramIcon = ViewBindings.findChildViewById(rootView, id);
      if (instagramIcon == null) {
        break missingId;
      }

      id = R.id.iv_linkedin;
      ImageView linkedinIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkedinIcon == null) {
        break missingId;
      }

      id = R.id.iv_messanger;
      ImageView messengerIcon = ViewBindings.findChildViewById(rootView, id);
      if (messengerIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.iv_wa;
      ImageView whatsappIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatsappIcon == null) {
        break missingId;
      }

      id = R.id.ll_share_it;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.maskTextView;
      TextView maskText = ViewBindings.findChildViewById(rootView, id);
      if (maskText == null) {
        break missingId;
      }

      id = R.id.r_gifview;
      RelativeLayout gifLayout = ViewBindings.findChildViewById(rootView, id);
      if (gifLayout == null) {
        break missingId;
      }

      id = R.id.rlProgressBar;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rl_share_option_layout;
      RelativeLayout shareOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareOptionLayout == null) {
        break missingId;
      }

      id = R.id.rl_top_nav;
      RelativeLayout topNavLayout = ViewBindings.findChildViewById(rootView, id);
      if (topNavLayout == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ShareBinding((LinearLayout) rootView, bgBorderView, collpasingBannerView, gifView,
          backIcon, homeIcon, imageView, facebookIcon, instagramIcon, linkedinIcon, messengerIcon,
          moreIcon, whatsappIcon, shareLayout, maskText, gifLayout, progressLayout,
          shareOptionLayout, topNavLayout);
    }
    // Turns the int id into its package-qualified name, e.g. one ending in id/rl_top_nav, so the
    // message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at inflate or bind time, so a layout that no longer matches these fields fails at
    // setup instead of on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

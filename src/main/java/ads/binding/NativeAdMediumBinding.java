/*
 * Turns an inflated native_ad_medium layout, whose root is a NativeAdView, into a fixed set of
 * typed references for the ad's button, icon, media, texts and containers. Control runs from
 * inflate to an optional addView and then to bind. bind tries nine child IDs one after another and
 * either returns a fully populated binding or throws, so callers never see a null field. getRoot
 * and adView return the same NativeAdView.
 */
package ads.binding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdMediumBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final AppCompatButton callToActionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final TextView textBody;

  @NonNull
  public final TextView textHeadline;

  @NonNull
  public final TextView textPrice;

  private NativeAdMediumBinding(@NonNull NativeAdView rootView, @NonNull NativeAdView adView,
      @NonNull AppCompatButton callToActionButton, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView iconView, @NonNull LinearLayout linearContainer,
      @NonNull ConstraintLayout mediaContainer, @NonNull MediaView mediaView,
      @NonNull TextView textBody, @NonNull TextView textHeadline, @NonNull TextView textPrice) {
    this.rootView = rootView;
    this.adView = adView;
    this.callToActionButton = callToActionButton;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.linearContainer = linearContainer;
    this.mediaContainer = mediaContainer;
    this.mediaView = mediaView;
    this.textBody = textBody;
    this.textHeadline = textHeadline;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent, when given, shape the root's layout
    // parameters while the caller decides about attaching. addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.native_ad_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdMediumBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Once this cast succeeds it cannot fail later, because the constructor call repeats the
      // same cast on the same object.
      NativeAdView adView = (NativeAdView) rootView;

      id = R.id.ad_call_to_action;
      // findChildViewById searches beneath the root rather than the root itself, and the found
      // view is cast to the declared type. An ID placed on a different widget class therefore
      // throws ClassCastException instead of reaching the missing-ID report.
      AppCompatButton callToActionButton = ViewBindings.findChildViewById(rootView, id);
      if (callToActionButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.ad_media;
      ConstraintLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.media_view;
      // mediaView is the MediaView under media_view; mediaContainer above is the separate
      // ConstraintLayout under ad_media.
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.text_body;
      TextView textBody = ViewBindings.findChildViewById(rootView, id);
      if (textBody == null) {
        break missingId;
      }

      id = R.id.text_headline;
      TextView textHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textHeadline == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      return new NativeAdMediumBinding((NativeAdView) rootView, adView, callToActionButton,
          contentLayout, iconView, linearContainer, mediaContainer, mediaView, textBody,
          textHeadline, textPrice);
    }
    // Reached only through a break, with id set to the first ID whose lookup returned null. The
    // exception is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

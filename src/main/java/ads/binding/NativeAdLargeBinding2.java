/*
 * Wraps the native_ad_large2 layout, whose root is a NativeAdView from the Google Mobile Ads SDK,
 * in typed fields for its button, containers, guideline, icon, MediaView and texts. inflate
 * produces the root detached, attaches it on request, and calls bind. bind casts the root, then
 * resolves nine children in a fixed order. It returns the binding only when all of them exist, and
 * otherwise throws with the resource name of the first absent id. Callers get the same
 * NativeAdView through getRoot and through the nativeAdView field.
 */
package ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdLargeBinding2 implements ViewBinding {
  @NonNull
  private final NativeAdView root;

  @NonNull
  public final AppCompatButton callToAction;

  @NonNull
  public final ConstraintLayout bodyContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout mediaContainer;

  /**
   * The SDK's MediaView, looked up under R.id.media_view; the other bindings here use the same id
   * for a plain ImageView.
   */
  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView advertiser;

  /**
   * Filled from the root view itself in bind, not from a child lookup, so it is the same object as
   * root.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  private NativeAdLargeBinding2(@NonNull NativeAdView rootView, @NonNull AppCompatButton callToAction,
      @NonNull ConstraintLayout bodyContainer, @NonNull Guideline guideline, @NonNull ImageView icon,
      @NonNull ConstraintLayout mediaContainer, @NonNull MediaView mediaView,
      @NonNull TextView headline, @NonNull TextView body, @NonNull TextView advertiser,
      @NonNull NativeAdView nativeAdView) {
    this.root = rootView;
    this.callToAction = callToAction;
    this.bodyContainer = bodyContainer;
    this.guideline = guideline;
    this.icon = icon;
    this.mediaContainer = mediaContainer;
    this.mediaView = mediaView;
    this.headline = headline;
    this.body = body;
    this.advertiser = advertiser;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return root;
  }

  @NonNull
  public static NativeAdLargeBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdLargeBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent's layout params. Attachment
    // happens below via addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.native_ad_large2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdLargeBinding2 bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Casting first means a root that is not a NativeAdView fails with ClassCastException before
      // any child is checked.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      id = R.id.call_to_action;
      AppCompatButton callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.body_container;
      ConstraintLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.media_container;
      ConstraintLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.media_view;
      // A media_view element that is not a MediaView or a subclass makes this assignment throw
      // ClassCastException instead of reaching the missing-view error.
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.advertiser;
      TextView advertiser = ViewBindings.findChildViewById(rootView, id);
      if (advertiser == null) {
        break missingId;
      }

      return new NativeAdLargeBinding2((NativeAdView) rootView, callToAction, bodyContainer,
          guideline, icon, mediaContainer, mediaView, headline, body, advertiser, nativeAdView);
    }
    // Example: when every view but advertiser is found, id still holds R.id.advertiser from the
    // last assignment. The message then reads Missing required view with ID: followed by
    // package:id/advertiser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

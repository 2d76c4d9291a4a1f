/*
 * Binds the native_ad_small layout: a NativeAdView root with a button, an icon, a media holder, an
 * inner ConstraintLayout and three text views. inflate creates the root without attaching it,
 * attaches it on request and hands it to bind. bind finds seven children in order and throws,
 * naming the first one that is absent. Field names here differ from the resource IDs, such as
 * nativeAdBody for text_body.
 */
package ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdSmallBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final ImageView adIcon;

  /**
   * Typed as RelativeLayout in this layout, whereas the ad_media ID is bound as a ConstraintLayout
   * in the large and medium ad bindings.
   */
  @NonNull
  public final RelativeLayout adMedia;

  /**
   * An inner ConstraintLayout under the ad_root ID, not the binding's root, which is the
   * NativeAdView returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout adRoot;

  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final TextView nativeAdHeadline;

  @NonNull
  public final TextView nativeAdPrice;

  private NativeAdSmallBinding(@NonNull NativeAdView rootView,
      @NonNull AppCompatButton adCallToAction, @NonNull ImageView adIcon,
      @NonNull RelativeLayout adMedia, @NonNull ConstraintLayout adRoot,
      @NonNull NativeAdView adView, @NonNull TextView nativeAdBody,
      @NonNull TextView nativeAdHeadline, @NonNull TextView nativeAdPrice) {
    this.rootView = rootView;
    this.adCallToAction = adCallToAction;
    this.adIcon = adIcon;
    this.adMedia = adMedia;
    this.adRoot = adRoot;
    this.adView = adView;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdHeadline = nativeAdHeadline;
    this.nativeAdPrice = nativeAdPrice;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.native_ad_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdSmallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Lookups start before the root is cast, so if the root is not a NativeAdView and
      // ad_call_to_action, ad_icon, ad_media or ad_root is missing, the missing view is reported
      // by name before any ClassCastException.
      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_media;
      RelativeLayout adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_root;
      ConstraintLayout adRoot = ViewBindings.findChildViewById(rootView, id);
      if (adRoot == null) {
        break missingId;
      }

      // The cast has no ID of its own, so id still holds R.id.ad_root while it runs.
      NativeAdView adView = (NativeAdView) rootView;

      id = R.id.text_body;
      TextView nativeAdBody = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.text_headline;
      TextView nativeAdHeadline = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdHeadline == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView nativeAdPrice = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdPrice == null) {
        break missingId;
      }

      return new NativeAdSmallBinding((NativeAdView) rootView, adCallToAction, adIcon, adMedia,
          adRoot, adView, nativeAdBody, nativeAdHeadline, nativeAdPrice);
    }
    // For example, if text_headline is absent, id was last set to R.id.text_headline and the
    // message names that entry; text_price is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

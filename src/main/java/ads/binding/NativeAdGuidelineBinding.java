/*
 * Binds the native_ad_guideline layout into typed fields for a native ad card: a call-to-action
 * button, body and media containers, a guideline, two images and three texts. bind takes the
 * inflated root, treats it as both root and content, then finds nine children by id in a fixed
 * order. The first one missing aborts with a NullPointerException naming it. Both inflate
 * overloads route through bind, so a layout that drops or renames any of these ids makes every
 * inflation fail.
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
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class NativeAdGuidelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppCompatButton callToAction;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout mediaContainer;

  /**
   * Typed as ImageView though it is found under R.id.media_view. The layout's media_view element
   * must be an ImageView or a subclass, or the lookup's implicit cast throws.
   */
  @NonNull
  public final ImageView mediaIcon;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView advertiser;

  private NativeAdGuidelineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull AppCompatButton callToAction, @NonNull ConstraintLayout constraintContainer,
      @NonNull Guideline guideline, @NonNull ImageView icon,
      @NonNull ConstraintLayout mediaContainer, @NonNull ImageView mediaIcon,
      @NonNull TextView headline, @NonNull TextView body, @NonNull TextView advertiser) {
    this.root = rootView;
    this.content = content;
    this.callToAction = callToAction;
    this.constraintContainer = constraintContainer;
    this.guideline = guideline;
    this.icon = icon;
    this.mediaContainer = mediaContainer;
    this.mediaIcon = mediaIcon;
    this.headline = headline;
    this.body = body;
    this.advertiser = advertiser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NativeAdGuidelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent only supplying layout params. addView then attaches the root
    // when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.native_ad_guideline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdGuidelineBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when every child exists.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.call_to_action;
      AppCompatButton callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.body_container;
      // The body_container view is stored in the field named constraintContainer.
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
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
      ImageView mediaIcon = ViewBindings.findChildViewById(rootView, id);
      if (mediaIcon == null) {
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

      return new NativeAdGuidelineBinding((LinearLayout) rootView, content, callToAction,
          constraintContainer, guideline, icon, mediaContainer, mediaIcon, headline, body,
          advertiser);
    }
    // For instance, if call_to_action through media_container are found but media_view is not, id
    // holds R.id.media_view and the message ends with a name like package:id/media_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Supplies typed references to the native_ad_small2 layout's views: a call-to-action button, an
 * icon, two ConstraintLayout containers, a nested LinearLayout, a media image and three texts.
 * inflate creates the layout without attaching it, adds it to parent on request and delegates to
 * bind. bind reuses the root as content and resolves nine descendants by id in a fixed order. It
 * throws a NullPointerException naming the first one that is absent, and constructs the binding
 * only when all are found.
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

public final class NativeAdSmallBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Same object as root: bind assigns the cast root view here instead of searching for a child.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppCompatButton callToAction;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final ImageView icon;

  /**
   * A descendant found by R.id.linear_container, distinct from the root-backed content field.
   */
  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final ImageView mediaIcon;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView advertiser;

  private NativeAdSmallBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull AppCompatButton callToAction, @NonNull ConstraintLayout constraintContainer,
      @NonNull ImageView icon, @NonNull LinearLayout linearContainer,
      @NonNull ConstraintLayout mediaContainer, @NonNull ImageView mediaIcon,
      @NonNull TextView headline, @NonNull TextView body, @NonNull TextView advertiser) {
    this.root = rootView;
    this.content = content;
    this.callToAction = callToAction;
    this.constraintContainer = constraintContainer;
    this.icon = icon;
    this.linearContainer = linearContainer;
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
  public static NativeAdSmallBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdSmallBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params, with attachToRoot false. addView below attaches the
    // root on request and throws on a null parent.
    View root = inflater.inflate(R.layout.native_ad_small2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdSmallBinding2 bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast happens first, so a root that is not a LinearLayout throws ClassCastException
      // regardless of which children exist.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.call_to_action;
      AppCompatButton callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }

      id = R.id.body_container;
      // The body_container id is kept under the field name constraintContainer.
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.media_container;
      ConstraintLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.media_view;
      // media_view must be an ImageView or a subclass in this layout; the generic lookup casts on
      // assignment and throws otherwise.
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

      return new NativeAdSmallBinding2((LinearLayout) rootView, content, callToAction,
          constraintContainer, icon, linearContainer, mediaContainer, mediaIcon, headline, body,
          advertiser);
    }
    // Example: if only body is missing, the lookups for call_to_action through headline succeed
    // and id becomes R.id.body. The block then exits, advertiser is never checked, and the message
    // ends with package:id/body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

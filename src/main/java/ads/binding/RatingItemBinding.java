/*
 * Holds the fifteen public views of one rating_item layout, whose ConstraintLayout root holds two
 * CardViews, three ImageViews, a RatingBar, like and share buttons and five TextViews. inflate
 * makes the root, attaches it only on request and passes it to bind. bind looks up fourteen
 * children in a fixed order and throws on the first missing one, giving its resource name. Several
 * fields are bound to IDs with other names, so a field name is no guide to the ID in the layout.
 */
package ads.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class RatingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adBadge;

  @NonNull
  public final CardView appIconCard;

  @NonNull
  public final ConstraintLayout appInfoContainer;

  @NonNull
  public final FloatingActionButton appLikeButton;

  @NonNull
  public final ImageButton appShareButton;

  @NonNull
  public final CardView cardviewList;

  @NonNull
  public final ImageView imagePreview;

  /**
   * itemContainer is the root ConstraintLayout itself, the same object getRoot returns, not a
   * child found by ID.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  /**
   * Looked up under R.id.media_view, and typed here as a plain ImageView.
   */
  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * textApp is found under R.id.text_body and textDev under R.id.text_headline, so renaming either
   * ID in the layout must be matched in bind.
   */
  @NonNull
  public final TextView textApp;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDev;

  @NonNull
  public final TextView textInstalls;

  @NonNull
  public final TextView textPrice;

  /**
   * Private, so only bind can construct an instance, and only after all fourteen lookups have
   * succeeded.
   */
  private RatingItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adBadge,
      @NonNull CardView appIconCard, @NonNull ConstraintLayout appInfoContainer,
      @NonNull FloatingActionButton appLikeButton, @NonNull ImageButton appShareButton,
      @NonNull CardView cardviewList, @NonNull ImageView imagePreview,
      @NonNull ConstraintLayout itemContainer, @NonNull ImageView itemImageView,
      @NonNull RatingBar ratingBar, @NonNull TextView textApp, @NonNull TextView textDate,
      @NonNull TextView textDev, @NonNull TextView textInstalls, @NonNull TextView textPrice) {
    this.rootView = rootView;
    this.adBadge = adBadge;
    this.appIconCard = appIconCard;
    this.appInfoContainer = appInfoContainer;
    this.appLikeButton = appLikeButton;
    this.appShareButton = appShareButton;
    this.cardviewList = cardviewList;
    this.imagePreview = imagePreview;
    this.itemContainer = itemContainer;
    this.itemImageView = itemImageView;
    this.ratingBar = ratingBar;
    this.textApp = textApp;
    this.textDate = textDate;
    this.textDev = textDev;
    this.textInstalls = textInstalls;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the item view itself. When attachToParent is
    // true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.rating_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Each ID is stored before its search, so a break leaves id on the failing lookup. A layout
      // missing both ad_badge and rating_bar reports only ad_badge, because lookups stop at the
      // first failure.
      id = R.id.ad_badge;
      ImageView adBadge = ViewBindings.findChildViewById(rootView, id);
      if (adBadge == null) {
        break missingId;
      }

      id = R.id.app_icon_card;
      CardView appIconCard = ViewBindings.findChildViewById(rootView, id);
      if (appIconCard == null) {
        break missingId;
      }

      id = R.id.app_info_container;
      ConstraintLayout appInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (appInfoContainer == null) {
        break missingId;
      }

      id = R.id.app_like_button;
      // A view with this ID that is not a Material FloatingActionButton fails the implied cast
      // here with ClassCastException.
      FloatingActionButton appLikeButton = ViewBindings.findChildViewById(rootView, id);
      if (appLikeButton == null) {
        break missingId;
      }

      id = R.id.app_share_button;
      ImageButton appShareButton = ViewBindings.findChildViewById(rootView, id);
      if (appShareButton == null) {
        break missingId;
      }

      id = R.id.cardview_list;
      CardView cardviewList = ViewBindings.findChildViewById(rootView, id);
      if (cardviewList == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      // This cast comes after seven lookups. A root that is not a ConstraintLayout but lacks one
      // of those first seven children is therefore reported by name rather than with
      // ClassCastException.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.media_view;
      ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.text_body;
      TextView textApp = ViewBindings.findChildViewById(rootView, id);
      if (textApp == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_headline;
      TextView textDev = ViewBindings.findChildViewById(rootView, id);
      if (textDev == null) {
        break missingId;
      }

      id = R.id.text_installs;
      TextView textInstalls = ViewBindings.findChildViewById(rootView, id);
      if (textInstalls == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      return new RatingItemBinding((ConstraintLayout) rootView, adBadge, appIconCard,
          appInfoContainer, appLikeButton, appShareButton, cardviewList, imagePreview,
          itemContainer, itemImageView, ratingBar, textApp, textDate, textDev, textInstalls,
          textPrice);
    }
    // getResourceName turns the int ID back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

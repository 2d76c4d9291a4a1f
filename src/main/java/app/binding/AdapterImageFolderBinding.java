/*
 * Wraps the adapter_image_folder layout, binding a RelativeLayout root and six views within it so
 * that an adapter row can update them directly. inflate builds the layout and passes its root to
 * bind, which resolves the children in a fixed order and throws on the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.makeramen.roundedimageview.RoundedImageView;

import selberel.bokehphotoeditor.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdapterImageFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the makeramen RoundedImageView, so the view under R.id.albumImg must be of that
   * class.
   */
  @NonNull
  public final RoundedImageView albumImage;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final AppCompatTextView nameLabel;

  /**
   * The same object as the root, not a separate child; bind fills it from rootView rather than
   * from an id lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout placeholderLayout;

  @NonNull
  public final CardView searchCard;

  /**
   * A plain View bound from R.id.v1; a view of any class under that id satisfies the lookup.
   */
  @NonNull
  public final View separatorView;

  private AdapterImageFolderBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView albumImage, @NonNull ImageView nextIcon,
      @NonNull AppCompatTextView nameLabel, @NonNull RelativeLayout container,
      @NonNull RelativeLayout placeholderLayout, @NonNull CardView searchCard,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.albumImage = albumImage;
    this.nextIcon = nextIcon;
    this.nameLabel = nameLabel;
    this.container = container;
    this.placeholderLayout = placeholderLayout;
    this.searchCard = searchCard;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImageFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImageFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only supplies layout params, and attachment
    // happens below when it is requested.
    View root = inflater.inflate(R.layout.adapter_image_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImageFolderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.albumImg;
      RoundedImageView albumImage = ViewBindings.findChildViewById(rootView, id);
      if (albumImage == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.lblName;
      AppCompatTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      // Assigned directly, because findChildViewById searches only the root's descendants and so
      // cannot return the root itself; this step sets no id and cannot fail.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.r_placeholder;
      RelativeLayout placeholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLayout == null) {
        break missingId;
      }

      id = R.id.search_card;
      CardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.v1;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The root and container arguments both receive the same cast rootView, which must be a
      // RelativeLayout.
      return new AdapterImageFolderBinding((RelativeLayout) rootView, albumImage, nextIcon,
          nameLabel, container, placeholderLayout, searchCard, separatorView);
    }
    // If lblName is missing, the message names that id, for example
    // selberel.bokehphotoeditor:id/lblName, even when later ids are absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

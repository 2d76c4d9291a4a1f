/*
 * Wraps the list_cat_single_card layout, a ConstraintLayout card holding a rounded image, a badge
 * ImageView and a placeholder RelativeLayout. Instances come from inflate, which inflates and then
 * binds, or from bind on an existing view. Three children are resolved once into final fields, and
 * construction fails with an exception naming the first child it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import selberel.bokehphotoeditor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListCatSingleCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHotNew;

  /**
   * RoundedImageView comes from the makeramen roundedimageview library rather than the Android
   * framework. The lookup casts to that class, so the layout must declare exactly this type or a
   * subclass of it.
   */
  @NonNull
  public final RoundedImageView itemImage;

  @NonNull
  public final RelativeLayout rPlaceholder;

  private ListCatSingleCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHotNew, @NonNull RoundedImageView itemImage,
      @NonNull RelativeLayout rPlaceholder) {
    this.rootView = rootView;
    this.imgHotNew = imgHotNew;
    this.itemImage = itemImage;
    this.rPlaceholder = rPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCatSingleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCatSingleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so bind receives the card root. The parent
    // only supplies layout params, unless attachToParent asks for addView below.
    View root = inflater.inflate(R.layout.list_cat_single_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCatSingleCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checks run in the order img_hot_new, itemImage, r_placeholder. That order decides which id
      // appears in the error when several children are missing.
      id = R.id.img_hot_new;
      ImageView imgHotNew = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHotNew == null) {
        break missingId;
      }

      id = R.id.itemImage;
      RoundedImageView itemImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.r_placeholder;
      RelativeLayout rPlaceholder = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rPlaceholder == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null. The root cast requires a
      // ConstraintLayout at the top of the bound view.
      return new ListCatSingleCardBinding((ConstraintLayout) rootView, imgHotNew, itemImage,
          rPlaceholder);
    }
    // For example, if r_placeholder is absent, id is R.id.r_placeholder here, and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds sticker_layout, a ConstraintLayout whose only required child is the ImageView exposed as
 * stickerIcon. Inflation goes through bind, which throws a NullPointerException naming the id when
 * that child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class StickerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id iv_list_stker.
   */
  @NonNull
  public final ImageView stickerIcon;

  private StickerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView stickerIcon) {
    this.rootView = rootView;
    this.stickerIcon = stickerIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets LayoutInflater build layout params from it
    // without attaching the view.
    View root = inflater.inflate(R.layout.sticker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing child view.
    int id;
    // With only one lookup, a break can only mean that iv_list_stker was not found under the root.
    missingId: {
      id = R.id.iv_list_stker;
      ImageView stickerIcon = ViewBindings.findChildViewById(rootView, id);
      if (stickerIcon == null) {
        break missingId;
      }

      return new StickerLayoutBinding((ConstraintLayout) rootView, stickerIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adapter_select_frame layout, whose RelativeLayout root must contain one ImageView,
 * ivTemplateImage. inflate builds the tree, and bind looks the image up by id and wraps the root
 * and the image in an instance, or throws if the image is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import selberel.bokehphotoeditor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectFrameItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTemplateImage;

  private SelectFrameItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTemplateImage) {
    this.rootView = rootView;
    this.ivTemplateImage = ivTemplateImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFrameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFrameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens in the next step through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_select_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFrameItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // Only one lookup can fail in this block, so on the throw path id is always
    // R.id.ivTemplateImage.
    missingId: {
      id = R.id.ivTemplateImage;
      ImageView ivTemplateImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTemplateImage == null) {
        break missingId;
      }

      // The root itself is cast, not searched for, so it must be a RelativeLayout or a
      // ClassCastException follows.
      return new SelectFrameItemBinding((RelativeLayout) rootView, ivTemplateImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

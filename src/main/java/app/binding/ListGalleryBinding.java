/*
 * Gives typed access to the one rounded image view in the list_gallery layout under a
 * RelativeLayout root; inflate builds the layout, and bind wraps it or throws when
 * iv_mycreation_photo is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import selberel.bokehphotoeditor.R;

public final class ListGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivMycreationPhoto;

  private ListGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivMycreationPhoto) {
    this.rootView = rootView;
    this.ivMycreationPhoto = ivMycreationPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only shapes layout params. A true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_mycreation_photo;
      RoundedImageView ivMycreationPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMycreationPhoto == null) {
        break missingId;
      }

      // The RelativeLayout cast follows the lookup, so a root of another type throws
      // ClassCastException here.
      return new ListGalleryBinding((RelativeLayout) rootView, ivMycreationPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

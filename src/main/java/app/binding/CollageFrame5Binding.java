/*
 * Binds the frame_5 layout, whose LinearLayout root holds one FrameLayout, one FrameImageView and
 * one add-icon ImageView. inflate delegates to bind, which checks the three ids in turn and throws
 * on the first absent one. The constructor therefore only receives views that were found, and the
 * root doubles as container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.collagemaker.ui.custom.FrameImageView;

public final class CollageFrame5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addIconImage1;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameImageView imageView1;

  private CollageFrame5Binding(@NonNull LinearLayout rootView, @NonNull ImageView addIconImage1,
      @NonNull LinearLayout container, @NonNull FrameLayout frameLayout1,
      @NonNull FrameImageView imageView1) {
    this.rootView = rootView;
    this.addIconImage1 = addIconImage1;
    this.container = container;
    this.frameLayout1 = frameLayout1;
    this.imageView1 = imageView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageFrame5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageFrame5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Attaching happens in the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.frame_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollageFrame5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if addIconImage1 is present but frameLayout1 is missing, id holds R.id.frameLayout1
    // at the break, and that name appears in the exception.
    missingId: {
      id = R.id.addIconImage1;
      ImageView addIconImage1 = ViewBindings.findChildViewById(rootView, id);
      if (addIconImage1 == null) {
        break missingId;
      }

      // container needs no lookup and cannot be missing, because it is the root cast to
      // LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.frameLayout1;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      FrameImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      return new CollageFrame5Binding((LinearLayout) rootView, addIconImage1, container,
          frameLayout1, imageView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the frame_4 layout and exposes its views as final fields: three FrameLayouts, three
 * FrameImageViews and three add-icon ImageViews inside a LinearLayout root. Both inflate overloads
 * lead into bind. bind looks up every required child by id, and only after all are found does it
 * call the private constructor, so every field of a constructed binding is non-null. The root
 * doubles as container, so container and getRoot() return the same LinearLayout.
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

public final class CollageFrame4Binding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot(). bind passes the same object as container, so the
   * two references always match.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addIconImage1;

  @NonNull
  public final ImageView addIconImage2;

  @NonNull
  public final ImageView addIconImage3;

  /**
   * Not looked up by id. bind casts the root view and stores it here, so this is the root
   * LinearLayout itself.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final FrameImageView imageView1;

  @NonNull
  public final FrameImageView imageView2;

  @NonNull
  public final FrameImageView imageView3;

  private CollageFrame4Binding(@NonNull LinearLayout rootView, @NonNull ImageView addIconImage1,
      @NonNull ImageView addIconImage2, @NonNull ImageView addIconImage3,
      @NonNull LinearLayout container, @NonNull FrameLayout frameLayout1,
      @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3,
      @NonNull FrameImageView imageView1, @NonNull FrameImageView imageView2,
      @NonNull FrameImageView imageView3) {
    this.rootView = rootView;
    this.addIconImage1 = addIconImage1;
    this.addIconImage2 = addIconImage2;
    this.addIconImage3 = addIconImage3;
    this.container = container;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageFrame4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageFrame4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so inflate returns the layout root rather than the
    // parent; the parent only supplies layout params. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.frame_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollageFrame4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup stores its id before searching, so after a break, id names the view that was
    // absent. Lookups run in field order, so when several are missing, only the first one is
    // reported.
    missingId: {
      id = R.id.addIconImage1;
      ImageView addIconImage1 = ViewBindings.findChildViewById(rootView, id);
      if (addIconImage1 == null) {
        break missingId;
      }

      id = R.id.addIconImage2;
      ImageView addIconImage2 = ViewBindings.findChildViewById(rootView, id);
      if (addIconImage2 == null) {
        break missingId;
      }

      id = R.id.addIconImage3;
      ImageView addIconImage3 = ViewBindings.findChildViewById(rootView, id);
      if (addIconImage3 == null) {
        break missingId;
      }

      // The root is cast rather than searched for. If the root is not a LinearLayout, this line
      // throws ClassCastException instead of the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.frameLayout1;
      FrameLayout frameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout1 == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      FrameImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      FrameImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      FrameImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      return new CollageFrame4Binding((LinearLayout) rootView, addIconImage1, addIconImage2,
          addIconImage3, container, frameLayout1, frameLayout2, frameLayout3, imageView1,
          imageView2, imageView3);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

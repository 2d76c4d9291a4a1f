/*
 * Binds the frame_2 layout, which holds three framed image slots. Each slot has a FrameLayout, a
 * FrameImageView and an add-icon ImageView. inflate produces the root and passes it to bind, which
 * resolves each child id in order. The root view is reused as the innerLayout field. Construction
 * happens only after every lookup succeeds, so each field of a returned binding is non-null.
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

public final class FrameGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addIconImage1;

  @NonNull
  public final ImageView addIconImage2;

  @NonNull
  public final ImageView addIconImage3;

  /**
   * Not looked up by id: bind fills this with the root view itself, so it and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayout innerLayout;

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

  private FrameGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView addIconImage1,
      @NonNull ImageView addIconImage2, @NonNull ImageView addIconImage3,
      @NonNull LinearLayout innerLayout, @NonNull FrameLayout frameLayout1,
      @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3,
      @NonNull FrameImageView imageView1, @NonNull FrameImageView imageView2,
      @NonNull FrameImageView imageView3) {
    this.rootView = rootView;
    this.addIconImage1 = addIconImage1;
    this.addIconImage2 = addIconImage2;
    this.addIconImage3 = addIconImage3;
    this.innerLayout = innerLayout;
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
  public static FrameGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, which leaves the root free to be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given; the manual addView below then needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frame_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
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

      // This cast runs after the three icon lookups and before the frame lookups, so a root that
      // is not a LinearLayout throws a ClassCastException here, provided the icons were all found.
      LinearLayout innerLayout = (LinearLayout) rootView;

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
      // FrameImageView is a custom class, and the assignment checks the found view's type; the
      // view must be that class or a subclass, or a ClassCastException follows.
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

      // rootView is cast again and passed for the root field, while innerLayout carries the same
      // object, so the two fields alias one view.
      return new FrameGridBinding((LinearLayout) rootView, addIconImage1, addIconImage2,
          addIconImage3, innerLayout, frameLayout1, frameLayout2, frameLayout3, imageView1,
          imageView2, imageView3);
    }
    // id is the constant of the first lookup that came back null in the order above, for example
    // imageView2 when both imageView2 and imageView3 are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the adapter_frame layout, whose root must be a RelativeLayout. inflate creates the views,
 * and bind finds the CardView and the ImageView by id before building the holder. If either is
 * absent, bind throws a NullPointerException naming the first absent id; cvPro is checked before
 * ivFrame.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class FrameItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvPro;

  @NonNull
  public final ImageView ivFrame;

  private FrameItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvPro,
      @NonNull ImageView ivFrame) {
    this.rootView = rootView;
    this.cvPro = cvPro;
    this.ivFrame = ivFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the view is added to it just when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.cvPro;
      CardView cvPro = ViewBindings.findChildViewById(rootView, id);
      if (cvPro == null) {
        break missingId;
      }

      id = R.id.ivFrame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      // This cast is the only type check on the root. A different root type throws
      // ClassCastException here rather than the missing-view error.
      return new FrameItemBinding((RelativeLayout) rootView, cvPro, ivFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

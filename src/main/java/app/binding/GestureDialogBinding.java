/*
 * Binds the dialog_gesture layout, whose root is a FrameLayout, to typed fields for a close icon,
 * a text view and two inner layouts. inflate creates the tree and hands the root to bind, which
 * resolves each child id and throws on the first one it cannot find. The container field is the
 * root view itself rather than a looked-up child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import selberel.bokehphotoeditor.R;

public final class GestureDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set by casting the root in bind, so it always refers to the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout guideSwapLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvMakeNow;

  private GestureDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull LinearLayout guideSwapLayout, @NonNull ImageView ivClose,
      @NonNull LinearLayout llMain, @NonNull TextView tvMakeNow) {
    this.rootView = rootView;
    this.container = container;
    this.guideSwapLayout = guideSwapLayout;
    this.ivClose = ivClose;
    this.llMain = llMain;
    this.tvMakeNow = tvMakeNow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GestureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GestureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attaching is done below, and it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gesture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GestureDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with a
      // ClassCastException before a missing child can be reported.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.guideSwapLayout;
      LinearLayout guideSwapLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideSwapLayout == null) {
        break missingId;
      }

      // The layout ids iv_close and ll_main use underscores, while the fields are ivClose and
      // llMain, so searches must use the id spelling.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvMakeNow;
      TextView tvMakeNow = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeNow == null) {
        break missingId;
      }

      return new GestureDialogBinding((FrameLayout) rootView, container, guideSwapLayout, ivClose,
          llMain, tvMakeNow);
    }
    // id is never unset here: each break follows an assignment, so the message names the child
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

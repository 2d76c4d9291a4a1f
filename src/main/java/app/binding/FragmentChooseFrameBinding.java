/*
 * Gives typed, non-null access to nine image views in the fragment_choose_frame layout under a
 * LinearLayout root. inflate builds the layout and passes its root to bind, which can also be
 * given a root inflated elsewhere. bind checks frame1 through frame9 in that order and returns an
 * instance only when all nine are found. Otherwise it throws, naming the first absent id. The
 * fields are final and set once, so an instance stays tied to the tree it was bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class FragmentChooseFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView frame1;

  @NonNull
  public final ImageView frame2;

  @NonNull
  public final ImageView frame3;

  @NonNull
  public final ImageView frame4;

  @NonNull
  public final ImageView frame5;

  @NonNull
  public final ImageView frame6;

  @NonNull
  public final ImageView frame7;

  @NonNull
  public final ImageView frame8;

  @NonNull
  public final ImageView frame9;

  /**
   * Private so that only bind creates instances, with all nine frames already found.
   */
  private FragmentChooseFrameBinding(@NonNull LinearLayout rootView, @NonNull ImageView frame1,
      @NonNull ImageView frame2, @NonNull ImageView frame3, @NonNull ImageView frame4,
      @NonNull ImageView frame5, @NonNull ImageView frame6, @NonNull ImageView frame7,
      @NonNull ImageView frame8, @NonNull ImageView frame9) {
    this.rootView = rootView;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.frame4 = frame4;
    this.frame5 = frame5;
    this.frame6 = frame6;
    this.frame7 = frame7;
    this.frame8 = frame8;
    this.frame9 = frame9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and receives no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only shapes layout params, and attaching is done by
    // hand below. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_choose_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseFrameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: with frame3 and frame7 both absent, the exception names
      // frame3.
      id = R.id.frame1;
      ImageView frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      id = R.id.frame2;
      ImageView frame2 = ViewBindings.findChildViewById(rootView, id);
      if (frame2 == null) {
        break missingId;
      }

      id = R.id.frame3;
      ImageView frame3 = ViewBindings.findChildViewById(rootView, id);
      if (frame3 == null) {
        break missingId;
      }

      id = R.id.frame4;
      ImageView frame4 = ViewBindings.findChildViewById(rootView, id);
      if (frame4 == null) {
        break missingId;
      }

      id = R.id.frame5;
      ImageView frame5 = ViewBindings.findChildViewById(rootView, id);
      if (frame5 == null) {
        break missingId;
      }

      id = R.id.frame6;
      ImageView frame6 = ViewBindings.findChildViewById(rootView, id);
      if (frame6 == null) {
        break missingId;
      }

      id = R.id.frame7;
      ImageView frame7 = ViewBindings.findChildViewById(rootView, id);
      if (frame7 == null) {
        break missingId;
      }

      id = R.id.frame8;
      ImageView frame8 = ViewBindings.findChildViewById(rootView, id);
      if (frame8 == null) {
        break missingId;
      }

      id = R.id.frame9;
      ImageView frame9 = ViewBindings.findChildViewById(rootView, id);
      if (frame9 == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all nine lookups, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentChooseFrameBinding((LinearLayout) rootView, frame1, frame2, frame3, frame4,
          frame5, frame6, frame7, frame8, frame9);
    }
    // Reached only through a break, with id holding the failed lookup, which getResourceName
    // renders as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

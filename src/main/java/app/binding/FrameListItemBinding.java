/*
 * Binds adapter_frame_list, whose LinearLayout root holds two AppCompatTextViews and a nested
 * RecyclerView. bind resolves all three children by id before constructing the binding, so every
 * public field is non-null. A missing id ends in a NullPointerException that names that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class FrameListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView frameListRecyclerView;

  /**
   * Found under the id tvFrameName. Fields here do not share their layout ids' names, so a search
   * for one will not find the other.
   */
  @NonNull
  public final AppCompatTextView frameName;

  @NonNull
  public final AppCompatTextView more;

  private FrameListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView frameListRecyclerView, @NonNull AppCompatTextView frameName,
      @NonNull AppCompatTextView more) {
    this.rootView = rootView;
    this.frameListRecyclerView = frameListRecyclerView;
    this.frameName = frameName;
    this.more = more;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_frame_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.frameListRecyclerView;
      RecyclerView frameListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (frameListRecyclerView == null) {
        break missingId;
      }

      // Ids are checked in this order: recycler, tvFrameName, tvMore. When several are absent,
      // this order decides which name the exception reports.
      id = R.id.tvFrameName;
      AppCompatTextView frameName = ViewBindings.findChildViewById(rootView, id);
      if (frameName == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and getRoot() returns this same
      // instance.
      return new FrameListItemBinding((LinearLayout) rootView, frameListRecyclerView, frameName,
          more);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the row_editing_tools layout. inflate builds the view tree and hands it to bind, which
 * looks up the icon, the LinearLayout and the text view by id and stores them in final fields
 * together with the root. The order of the lookups decides which id is reported when several are
 * absent. The root must be a ConstraintLayout, or the casts in bind fail.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class EditingToolsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgToolIcon;

  @NonNull
  public final LinearLayout llPersonImage;

  @NonNull
  public final TextView txtTool;

  /**
   * Holds the same object as rootView, because bind casts the root a second time to fill this
   * field.
   */
  @NonNull
  public final ConstraintLayout container;

  private EditingToolsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgToolIcon, @NonNull LinearLayout llPersonImage,
      @NonNull TextView txtTool, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.imgToolIcon = imgToolIcon;
    this.llPersonImage = llPersonImage;
    this.txtTool = txtTool;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditingToolsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditingToolsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params from
    // parent without adding the view. Adding happens only below, so if attachToParent is true
    // while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.row_editing_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditingToolsRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.imgToolIcon;
      ImageView imgToolIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgToolIcon == null) {
        break missingId;
      }

      id = R.id.llPersonImage;
      LinearLayout llPersonImage = ViewBindings.findChildViewById(rootView, id);
      if (llPersonImage == null) {
        break missingId;
      }

      id = R.id.txtTool;
      TextView txtTool = ViewBindings.findChildViewById(rootView, id);
      if (txtTool == null) {
        break missingId;
      }

      // This cast runs only after all three lookups succeed, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new EditingToolsRowBinding((ConstraintLayout) rootView, imgToolIcon, llPersonImage,
          txtTool, container);
    }
    // id still holds the value set just before the failed lookup. For example, if only txtTool is
    // absent it is R.id.txtTool, and getResourceName turns it into a package:type/entry string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

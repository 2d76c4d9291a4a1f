/*
 * Binds the text_edit_dialog layout: bind finds the CustomEditText and the cancel and done text
 * views, and reuses the ConstraintLayout root as contentLayout. Each lookup must succeed before
 * the next one runs, and the first missing id is named in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.stickersView2.CustomEditText;

public final class TextEditDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomEditText editText;

  /**
   * Refers to the same object as getRoot(), not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView doneButton;

  private TextEditDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText editText, @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView doneButton) {
    this.rootView = rootView;
    this.editText = editText;
    this.contentLayout = contentLayout;
    this.cancelButton = cancelButton;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; when attachToParent is true it is added with addView, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.text_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextEditDialogBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.edText;
      // edText is looked up first, so a layout that lacks several of these ids reports this one.
      CustomEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // findChildViewById never matches rootView itself, so the root is used directly; the cast
      // throws ClassCastException if the layout's root is not a ConstraintLayout, before the
      // button lookups run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tvDialogCancel;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tvDialogDone;
      AppCompatTextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      return new TextEditDialogBinding((ConstraintLayout) rootView, editText, contentLayout,
          cancelButton, doneButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

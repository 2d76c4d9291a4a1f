/*
 * Wraps the dialog_instruction_gesture layout. inflate creates the views, and bind resolves the
 * button text, the centre RelativeLayout, two LinearLayouts and the description text in that
 * order. Each result is checked for null, and the first absent id ends the search with a
 * NullPointerException carrying its resource name. Otherwise the views go into the final fields of
 * a new binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class InstructionGestureDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, so any TextView subclass under the btn_positive id satisfies the
   * lookup.
   */
  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final RelativeLayout llCenter;

  @NonNull
  public final LinearLayout llDoubleFinger;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvDes;

  private InstructionGestureDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnPositive, @NonNull RelativeLayout llCenter,
      @NonNull LinearLayout llDoubleFinger, @NonNull LinearLayout llTitle,
      @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.llCenter = llCenter;
    this.llDoubleFinger = llDoubleFinger;
    this.llTitle = llTitle;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructionGestureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstructionGestureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the view is added to it just when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_instruction_gesture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstructionGestureDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_positive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.ll_center;
      RelativeLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      // The id and the field differ in form, so error text for this view shows the id's spelling,
      // not llDoubleFinger.
      id = R.id.ll_double_fing;
      LinearLayout llDoubleFinger = ViewBindings.findChildViewById(rootView, id);
      if (llDoubleFinger == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      return new InstructionGestureDialogBinding((RelativeLayout) rootView, btnPositive, llCenter,
          llDoubleFinger, llTitle, tvDes);
    }
    // For example, if only tv_des is absent, the message is the fixed prefix followed by a
    // resource name ending in id/tv_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

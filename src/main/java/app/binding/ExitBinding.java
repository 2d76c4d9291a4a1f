/*
 * Binds the activity_exit layout. inflate creates the view tree, and bind collects the two
 * buttons, the text view and a nested NativeBigBinding built from the view with id nativeBig.
 * Lookups run in declaration order and stop at the first missing id, which is reported by resource
 * name in a NullPointerException. An instance therefore exists only when all four children were
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import selberel.bokehphotoeditor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton NoButton;

  @NonNull
  public final AppCompatButton YesButton;

  /**
   * Holds the nested binding made from the view with id nativeBig rather than that view itself.
   */
  @NonNull
  public final NativeBigBinding nativeBig;

  @NonNull
  public final AppCompatTextView textView19;

  private ExitBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton NoButton,
      @NonNull AppCompatButton YesButton, @NonNull NativeBigBinding nativeBig,
      @NonNull AppCompatTextView textView19) {
    this.rootView = rootView;
    this.NoButton = NoButton;
    this.YesButton = YesButton;
    this.nativeBig = nativeBig;
    this.textView19 = textView19;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's root, which bind
    // needs; attaching, when asked, happens afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.No_Button;
      AppCompatButton NoButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (NoButton == null) {
        break missingId;
      }

      id = R.id.Yes_Button;
      AppCompatButton YesButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (YesButton == null) {
        break missingId;
      }

      id = R.id.nativeBig;
      // Looked up as a plain View because it is only passed on to NativeBigBinding.bind, which
      // builds the nested binding from it.
      View nativeBig = ViewBindings.findChildViewById(rootView, id);
      if (nativeBig == null) {
        break missingId;
      }
      NativeBigBinding binding_nativeBig = NativeBigBinding.bind(nativeBig);

      id = R.id.textView19;
      AppCompatTextView textView19 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ExitBinding((RelativeLayout) rootView, NoButton, YesButton, binding_nativeBig,
          textView19);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

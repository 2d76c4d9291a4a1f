/*
 * Binds the dialog_back layout. inflate builds the view tree and passes it to bind, which finds
 * the seven required children by id and wraps them, with the LinearLayout root, in a new instance.
 * A binding is produced only when every view exists; the first absent one makes bind throw. All
 * fields are final, so they stay fixed for the life of the binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.R;

public final class DialogBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnNagative;

  @NonNull
  public final AppCompatTextView btnPositive;

  @NonNull
  public final LinearLayout llNativeAd;

  @NonNull
  public final RelativeLayout rlAdvertisement;

  @NonNull
  public final AppCompatTextView textviewTitle;

  @NonNull
  public final AppCompatTextView tvDes;

  /**
   * Typed as a plain TextView, unlike the other text fields, so methods that exist only on
   * AppCompatTextView need a cast.
   */
  @NonNull
  public final TextView tvText;

  /**
   * Reached only from bind, so every argument here is already known to be non-null.
   */
  private DialogBackBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnNagative,
      @NonNull AppCompatTextView btnPositive, @NonNull LinearLayout llNativeAd,
      @NonNull RelativeLayout rlAdvertisement, @NonNull AppCompatTextView textviewTitle,
      @NonNull AppCompatTextView tvDes, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnNagative = btnNagative;
    this.btnPositive = btnPositive;
    this.llNativeAd = llNativeAd;
    this.rlAdvertisement = rlAdvertisement;
    this.textviewTitle = textviewTitle;
    this.tvDes = tvDes;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching and binding as separate steps;
    // the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_back, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out of this block, leaving id set to that view's
    // id for the error below.
    missingId: {
      id = R.id.btn_nagative;
      AppCompatTextView btnNagative = ViewBindings.findChildViewById(rootView, id);
      if (btnNagative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      AppCompatTextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.llNativeAd;
      LinearLayout llNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (llNativeAd == null) {
        break missingId;
      }

      id = R.id.rlAdvertisement;
      RelativeLayout rlAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvertisement == null) {
        break missingId;
      }

      id = R.id.textviewTitle;
      AppCompatTextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given tree is not a LinearLayout.
      return new DialogBackBinding((LinearLayout) rootView, btnNagative, btnPositive, llNativeAd,
          rlAdvertisement, textviewTitle, tvDes, tvText);
    }
    // The message names the first missing view. For example, it names btn_positive only if
    // btn_nagative was found, because btn_nagative is checked first, and views after the missing
    // one are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

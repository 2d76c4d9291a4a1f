/*
 * Keeps typed references to the views of the dialog_autocut_result layout, so callers need not
 * look them up by id again. inflate builds the view tree from that layout and hands its root to
 * bind. bind finds seven required children by id in a fixed order and only then calls the private
 * constructor. Construction goes only through bind, so every public field of a returned instance
 * is non-null. A missing view instead ends bind with a NullPointerException naming that view's
 * resource id.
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

import selberel.bokehphotoeditor.ManualCut.NoRecycleImageView;
import selberel.bokehphotoeditor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AutocutResultDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerAdView;

  @NonNull
  public final AppCompatTextView btnEdit;

  @NonNull
  public final AppCompatTextView btnPositive;

  @NonNull
  public final NoRecycleImageView ivResultimage;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlAdvertisement;

  @NonNull
  public final TextView tvText;

  /**
   * Private so that bind, which has already checked each view, is the only way to create an
   * instance; each argument is stored unchanged in the matching field.
   */
  private AutocutResultDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerAdView, @NonNull AppCompatTextView btnEdit,
      @NonNull AppCompatTextView btnPositive, @NonNull NoRecycleImageView ivResultimage,
      @NonNull LinearLayout llMain, @NonNull RelativeLayout rlAdvertisement,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.btnEdit = btnEdit;
    this.btnPositive = btnPositive;
    this.ivResultimage = ivResultimage;
    this.llMain = llMain;
    this.rlAdvertisement = rlAdvertisement;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocutResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutocutResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given: the parent still supplies layout
    // params for the root, and attaching is done separately below so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_autocut_result, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws a NullPointerException; the
      // one-argument inflate avoids that by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocutResultDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.bannerAdView;
      LinearLayout bannerAdView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      AppCompatTextView btnEdit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      AppCompatTextView btnPositive = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.iv_resultimage;
      NoRecycleImageView ivResultimage = (NoRecycleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivResultimage == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rlAdvertisement;
      RelativeLayout rlAdvertisement = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAdvertisement == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all seven lookups have passed.
      return new AutocutResultDialogBinding((LinearLayout) rootView, bannerAdView, btnEdit,
          btnPositive, ivResultimage, llMain, rlAdvertisement, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

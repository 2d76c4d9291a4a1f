/*
 * Binds dialog_select_pic: a RelativeLayout root with five children found by id, which are two
 * AppCompatTextViews, two ImageViews and a LinearLayout. Both inflate overloads end in bind, which
 * checks the ids in order and either builds the binding or throws naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import selberel.bokehphotoeditor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectPicDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    
    @NonNull
    public final AppCompatTextView positiveButton;
    
    @NonNull
    public final ImageView closeIcon;
    
    @NonNull
    public final ImageView noInternetIcon;
    
    @NonNull
    public final LinearLayout mainLayout;
    
    @NonNull
    public final AppCompatTextView descriptionText;
    
    /**
     * Parameters keep the id-derived names while fields use longer ones, so tvDes becomes
     * descriptionText. The order must match the call in bind, since the two ImageViews and the two
     * AppCompatTextViews share types.
     */
    private SelectPicDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView btnPositive, @NonNull ImageView ivClose,
            @NonNull ImageView ivNoInternet, @NonNull LinearLayout llMain,
            @NonNull AppCompatTextView tvDes) {
        this.rootView = rootView;
        this.positiveButton = btnPositive;
        this.closeIcon = ivClose;
        this.noInternetIcon = ivNoInternet;
        this.mainLayout = llMain;
        this.descriptionText = tvDes;
    }
    
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static SelectPicDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static SelectPicDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching while parent still supplies layout params;
        // addView attaches only when asked, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_select_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static SelectPicDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // A break leaves id at the failed lookup for the message after the block; success returns
        // from inside and never reaches the throw.
        missingId: {
            id = R.id.btn_positive;
            AppCompatTextView btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }
            
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            
            id = R.id.iv_no_internet;
            ImageView ivNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (ivNoInternet == null) {
                break missingId;
            }
            
            id = R.id.ll_main;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }
            
            id = R.id.tv_des;
            AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }
            
            // The root cast throws ClassCastException if the view is not a RelativeLayout, and it
            // is reached only when all five lookups have succeeded.
            return new SelectPicDialogBinding((RelativeLayout) rootView, btnPositive, ivClose,
                    ivNoInternet, llMain, tvDes);
        }
        // For example, a missing iv_no_internet gives a message ending in id/iv_no_internet
        // instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

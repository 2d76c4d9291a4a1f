/*
 * Gives typed access to the activity_permission layout, a LinearLayout root with two ImageViews,
 * two AppCompatTextViews and two inner LinearLayouts. inflate creates the tree and passes it to
 * bind. bind looks up the six children in order and builds the binding only if all of them exist;
 * otherwise it throws a NullPointerException naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import selberel.bokehphotoeditor.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PermissionActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout collpasingBannerView;

    @NonNull
    public final ImageView ivCamera;

    @NonNull
    public final ImageView ivStorage;

    @NonNull
    public final LinearLayout llCenterView;

    @NonNull
    public final AppCompatTextView tvCameraAllow;

    @NonNull
    public final AppCompatTextView tvStorageAllow;

    private PermissionActivityBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout collpasingBannerView, @NonNull ImageView ivCamera,
            @NonNull ImageView ivStorage, @NonNull LinearLayout llCenterView,
            @NonNull AppCompatTextView tvCameraAllow, @NonNull AppCompatTextView tvStorageAllow) {
        this.rootView = rootView;
        this.collpasingBannerView = collpasingBannerView;
        this.ivCamera = ivCamera;
        this.ivStorage = ivStorage;
        this.llCenterView = llCenterView;
        this.tvCameraAllow = tvCameraAllow;
        this.tvStorageAllow = tvStorageAllow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The single-argument inflate passes a null parent and false, so the root is detached and gets
     * no parent-derived layout params.
     */
    @NonNull
    public static PermissionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermissionActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false because attaching is done by addView below. That
        // happens only when attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PermissionActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A null from any lookup breaks out here with id set to that lookup's id. For example,
        // with both iv_camera and iv_storage missing, only iv_camera is reported.
        missingId: {
            id = R.id.collpasingBannerView;
            LinearLayout collpasingBannerView = ViewBindings.findChildViewById(rootView, id);
            if (collpasingBannerView == null) {
                break missingId;
            }

            id = R.id.iv_camera;
            ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivCamera == null) {
                break missingId;
            }

            id = R.id.iv_storage;
            ImageView ivStorage = ViewBindings.findChildViewById(rootView, id);
            if (ivStorage == null) {
                break missingId;
            }

            id = R.id.ll_centerview;
            LinearLayout llCenterView = ViewBindings.findChildViewById(rootView, id);
            if (llCenterView == null) {
                break missingId;
            }

            id = R.id.tv_camera_allow;
            AppCompatTextView tvCameraAllow = ViewBindings.findChildViewById(rootView, id);
            if (tvCameraAllow == null) {
                break missingId;
            }

            id = R.id.tv_storage_allow;
            AppCompatTextView tvStorageAllow = ViewBindings.findChildViewById(rootView, id);
            if (tvStorageAllow == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all six lookups, so a wrong root type
            // surfaces as a ClassCastException rather than the missing-view message.
            return new PermissionActivityBinding((LinearLayout) rootView, collpasingBannerView,
                    ivCamera, ivStorage, llCenterView, tvCameraAllow, tvStorageAllow);
        }
        // The int id is converted to its resource name for the message. getResourceName itself
        // needs the id to exist in the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

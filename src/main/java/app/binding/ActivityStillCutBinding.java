/*
 * Binds the still-cut screen layout, rooted in a RelativeLayout, to typed references for five
 * children. These include originalImg, which is declared as the project's NoRecycleImageView
 * rather than a plain ImageView. Both inflate overloads inflate the layout unattached, optionally
 * add it to a parent, then call bind. bind either returns a fully populated instance or throws,
 * naming the first child it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selberel.bokehphotoeditor.ManualCut.NoRecycleImageView;
import selberel.bokehphotoeditor.R;

public final class ActivityStillCutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icBack;

    /**
     * The view found under originalImg must be a NoRecycleImageView or a subclass. The lookup
     * result is assigned straight to this type, so any other view class fails with
     * ClassCastException inside bind.
     */
    @NonNull
    public final NoRecycleImageView originalImg;

    @NonNull
    public final ImageView previewPane;

    @NonNull
    public final RelativeLayout topBackContainer;

    @NonNull
    public final AppCompatTextView tvDone;

    private ActivityStillCutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icBack,
            @NonNull NoRecycleImageView originalImg, @NonNull ImageView previewPane,
            @NonNull RelativeLayout topBackContainer, @NonNull AppCompatTextView tvDone) {
        this.rootView = rootView;
        this.icBack = icBack;
        this.originalImg = originalImg;
        this.previewPane = previewPane;
        this.topBackContainer = topBackContainer;
        this.tvDone = tvDone;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStillCutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStillCutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is the layout's own root; with true the parent would
        // come back, and bind would try to cast it.
        View root = inflater.inflate(R.layout.activity_still_cut, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStillCutBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Children are checked in the order ic_back, originalImg, previewPane, top_back_container,
        // tv_done. If previewPane and tv_done are both absent, only previewPane is reported,
        // because the block exits at the first failure.
        missingId: {
            id = R.id.ic_back;
            ImageView icBack = ViewBindings.findChildViewById(rootView, id);
            if (icBack == null) {
                break missingId;
            }

            id = R.id.originalImg;
            NoRecycleImageView originalImg = ViewBindings.findChildViewById(rootView, id);
            if (originalImg == null) {
                break missingId;
            }

            id = R.id.previewPane;
            ImageView previewPane = ViewBindings.findChildViewById(rootView, id);
            if (previewPane == null) {
                break missingId;
            }

            id = R.id.top_back_container;
            RelativeLayout topBackContainer = ViewBindings.findChildViewById(rootView, id);
            if (topBackContainer == null) {
                break missingId;
            }

            id = R.id.tv_done;
            AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            // The root cast to RelativeLayout happens only after all five lookups succeed.
            return new ActivityStillCutBinding((RelativeLayout) rootView, icBack, originalImg,
                    previewPane, topBackContainer, tvDone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

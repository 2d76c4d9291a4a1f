/*
 * Binds the activity_photo_frame layout under a ConstraintLayout root and holds eight child
 * references, one of which is itself a binding for an included layout. inflate creates the view
 * tree and may attach it. bind walks the ids in order, builds the nested binding as soon as its
 * container is found, and throws on the first id not found. The finished object exposes everything
 * through final public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import selberel.bokehphotoeditor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhotoFrameActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    @NonNull
    public final LinearLayout collapsingBannerView;
    
    @NonNull
    public final ImageView backIcon;
    
    /**
     * A nested binding rather than a view; its root is the view found under R.id.nativeBig.
     */
    @NonNull
    public final NativeBigTopBinding nativeBig;
    
    @NonNull
    public final NestedScrollView nestedScrollView;
    
    /**
     * Found under R.id.rlFrameRecyclerView; several fields are named differently from their ids,
     * such as backIcon for ivBack, so match by id when editing the layout.
     */
    @NonNull
    public final RecyclerView frameRecyclerView;
    
    @NonNull
    public final RelativeLayout pipModeLayout;
    
    @NonNull
    public final RelativeLayout scrapbookLayout;
    
    @NonNull
    public final RelativeLayout topNavLayout;
    
    private PhotoFrameActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout collapsingBannerView, @NonNull ImageView ivBack,
            @NonNull NativeBigTopBinding nativeBig,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull RecyclerView frameRecyclerView, @NonNull RelativeLayout pipModeLayout,
            @NonNull RelativeLayout scrapbookLayout, @NonNull RelativeLayout topNavLayout) {
        this.rootView = rootView;
        this.collapsingBannerView = collapsingBannerView;
        this.backIcon = ivBack;
        this.nativeBig = nativeBig;
        this.nestedScrollView = nestedScrollView;
        this.frameRecyclerView = frameRecyclerView;
        this.pipModeLayout = pipModeLayout;
        this.scrapbookLayout = scrapbookLayout;
        this.topNavLayout = topNavLayout;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static PhotoFrameActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static PhotoFrameActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching while parent still supplies layout params;
        // addView attaches only when asked, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_photo_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static PhotoFrameActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // Any break leaves id at the failed lookup for the message after the block; only the
        // return inside skips that throw.
        missingId: {
            id = R.id.collpasingBannerView;
            LinearLayout collapsingBannerView = ViewBindings.findChildViewById(rootView, id);
            if (collapsingBannerView == null) {
                break missingId;
            }
            
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            
            id = R.id.nativeBig;
            // Fetched as a plain View because its root type is left to NativeBigTopBinding.bind.
            View nativeBig = ViewBindings.findChildViewById(rootView, id);
            if (nativeBig == null) {
                break missingId;
            }
            // This runs before nestedScrollView and the remaining ids are checked, and it is not
            // caught here, so anything it throws leaves this method before those later lookups
            // happen.
            NativeBigTopBinding binding_nativeBig = NativeBigTopBinding.bind(nativeBig);
            
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }
            
            id = R.id.rlFrameRecyclerView;
            RecyclerView frameRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (frameRecyclerView == null) {
                break missingId;
            }
            
            id = R.id.rlPipMode;
            RelativeLayout pipModeLayout = ViewBindings.findChildViewById(rootView, id);
            if (pipModeLayout == null) {
                break missingId;
            }
            
            id = R.id.rlScrapbook;
            RelativeLayout scrapbookLayout = ViewBindings.findChildViewById(rootView, id);
            if (scrapbookLayout == null) {
                break missingId;
            }
            
            id = R.id.rl_top_nav;
            RelativeLayout topNavLayout = ViewBindings.findChildViewById(rootView, id);
            if (topNavLayout == null) {
                break missingId;
            }
            
            // Throws ClassCastException if the root is not a ConstraintLayout, checked only after
            // all lookups succeed.
            return new PhotoFrameActivityBinding((ConstraintLayout) rootView,
                    collapsingBannerView, ivBack, binding_nativeBig, nestedScrollView,
                    frameRecyclerView, pipModeLayout, scrapbookLayout, topNavLayout);
        }
        // For example, a missing rl_top_nav gives a message ending in id/rl_top_nav.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_effect_image layout to typed fields: a back image, a banner container, done
 * and header texts, an image container, an effect RecyclerView, an image view and a top bar.
 * inflate creates the view tree and passes the root to bind. bind resolves eight ids in order and
 * throws a NullPointerException naming the first that is missing. Several fields are named
 * differently from their ids, so the bind step is where each id is mapped to its field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import selberel.bokehphotoeditor.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EffectImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backImageView;

    @NonNull
    public final LinearLayout collapsingBannerView;

    /**
     * Filled from the view with id R.id.done.
     */
    @NonNull
    public final AppCompatTextView doneText;

    @NonNull
    public final RelativeLayout filterImageContainer;

    /**
     * Filled from the view with id R.id.headerTextView.
     */
    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final RecyclerView imageEffectList;

    /**
     * Declared as an ImageView; bind casts the view under R.id.imageGlSurfaceView to that type.
     */
    @NonNull
    public final ImageView imageGlSurfaceView;

    /**
     * Filled from the view with id R.id.rl_top_nav.
     */
    @NonNull
    public final RelativeLayout topNavLayout;

    private EffectImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImageView,
                               @NonNull LinearLayout collapsingBannerView,
                               @NonNull AppCompatTextView doneText,
                               @NonNull RelativeLayout filterImageContainer,
                               @NonNull AppCompatTextView headerText,
                               @NonNull RecyclerView imageEffectList,
                               @NonNull ImageView imageGlSurfaceView,
                               @NonNull RelativeLayout topNavLayout) {
        this.rootView = rootView;
        this.backImageView = backImageView;
        this.collapsingBannerView = collapsingBannerView;
        this.doneText = doneText;
        this.filterImageContainer = filterImageContainer;
        this.headerText = headerText;
        this.imageEffectList = imageEffectList;
        this.imageGlSurfaceView = imageGlSurfaceView;
        this.topNavLayout = topNavLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EffectImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params apply and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EffectImageBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets it supply layout params while attachment
        // happens below. When attachToParent is true, parent must not be null, since addView is
        // called on it.
        View root = inflater.inflate(R.layout.activity_effect_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EffectImageBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a break out of the block leaves id at the failed lookup
        // for the error message.
        int id;
        missingId: {
            id = R.id.backImageView;
            ImageView backImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backImageView == null) {
                break missingId;
            }

            id = R.id.collpasingBannerView;
            LinearLayout collapsingBannerView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (collapsingBannerView == null) {
                break missingId;
            }

            id = R.id.done;
            AppCompatTextView done = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }

            id = R.id.filterImageContainer;
            RelativeLayout filterImageContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (filterImageContainer == null) {
                break missingId;
            }

            id = R.id.headerTextView;
            AppCompatTextView headerTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (headerTextView == null) {
                break missingId;
            }

            id = R.id.imageEffectList;
            RecyclerView imageEffectList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (imageEffectList == null) {
                break missingId;
            }

            id = R.id.imageGlSurfaceView;
            ImageView imageGlSurfaceView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageGlSurfaceView == null) {
                break missingId;
            }

            id = R.id.rl_top_nav;
            RelativeLayout rlTopNav = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlTopNav == null) {
                break missingId;
            }

            // Arguments follow constructor order, so done becomes doneText, headerTextView becomes
            // headerText and rlTopNav becomes topNavLayout.
            return new EffectImageBinding((LinearLayout) rootView, backImageView,
                    collapsingBannerView, done, filterImageContainer, headerTextView, imageEffectList,
                    imageGlSurfaceView, rlTopNav);
        }
        // For example, a layout without R.id.imageEffectList passes the first five checks, breaks
        // at the sixth, and the message names imageEffectList's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

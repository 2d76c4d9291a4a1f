/*
 * Lets the user pick gallery photos and hands their paths back to the caller. onCreate reads the
 * wanted count and a max-count flag from the Intent, puts a GalleryAlbumFragment in
 * frame_container, and binds selectedPhotos to a horizontal adapter. The image fragment calls
 * onImageSelected and the adapter calls onDelete; both change that one list, then refresh the
 * adapter and the count label. Done returns the list as RESULT_OK. Back either pops from the image
 * grid to the album list or leaves through the ad manager's back-click placement.
 */
package selberel.bokehphotoeditor.collagemaker.ui;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.ad.AdMob.AdMobBannerAd;
import com.allara.bokeh.utils.AdConfig;
import com.allara.bokeh.utils.AppConfig;

import listener.AdCallback;

import java.util.ArrayList;

import app.binding.SelectPhotoBinding;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.collagemaker.adapter.SelectedPhotoAdapter;
import selberel.bokehphotoeditor.collagemaker.ui.fragment.GalleryAlbumFragment;
import selberel.bokehphotoeditor.collagemaker.ui.fragment.GalleryAlbumImageFragment;
import selberel.bokehphotoeditor.editor.util.AppUtils;

public class SelectPhotoActivity extends AdAwareBaseActivity implements
        SelectedPhotoAdapter.OnDeleteListener, GalleryAlbumImageFragment.PhotoSelectListener {
    public static final String IMAGE_COUNT_EXTRA = "imageCount";
    public static final String IS_MAX_IMAGE_COUNT_EXTRA = "isMaxImageCount";
    public static final String SELECTED_IMAGES_EXTRA = "selectedImages";
    /**
     * Static so other classes can reach the views. onDestroy clears it only while it still belongs
     * to this instance, so an instance created later keeps its own binding.
     */
    public static SelectPhotoBinding binding;
    private ArrayList<String> selectedPhotos = new ArrayList<String>();
    private SelectedPhotoAdapter photoAdapter;
    private TextView imageCountView;
    private String pleaseSelectMessage;
    private String needPhotoMessage;
    private RecyclerView selectedRecyclerView;

    /**
     * Number of photos asked for through IMAGE_COUNT_EXTRA, or 0 when the extra is absent.
     */
    private int imageCount = 0;
    private boolean isMaxImageCount = false;
    Activity activity;

    @Override
    public void onImageSelected(String path) {
        // Adding stops once the list size equals imageCount, and this holds in max mode too. With
        // imageCount 3, a fourth pick shows needPhotoMessage. With imageCount 0, every pick is
        // refused.
        if (selectedPhotos.size() == imageCount) {
            AppUtils.showToast(this, needPhotoMessage);
        } else {
            selectedPhotos.add(path);

            photoAdapter.notifyDataSetChanged();
            imageCountView.setText(pleaseSelectMessage.concat("(" + selectedPhotos.size() + ")"));
        }
    }


    @Override
    public void onDelete(String path) {
        // remove(Object) drops only the first entry equal to the path, and the list can hold the
        // same path more than once.
        selectedPhotos.remove(path);
        photoAdapter.notifyDataSetChanged();
        imageCountView.setText(pleaseSelectMessage.concat("(" + selectedPhotos.size() + ")"));
    }

    /**
     * When back pressed
     */
    @Override
    public void onBackPressed() {
        // Showing the album list means the user is at the top level, so back leaves once the ad
        // step finishes. Any other fragment is treated as the image grid and is popped to return
        // to the album list.
        Fragment f = getFragmentManager().findFragmentById(R.id.frame_container);
        if (f != null && f instanceof GalleryAlbumFragment) {
            AdManager.getInstance(activity).handleAdClick(new AdCallback() {
                @Override
                public void onAdFinished(boolean adWatched) {
                    // Runs only inside the ad callback, so the activity finishes after the ad step
                    // reports back, whether or not an ad was watched.
                    SelectPhotoActivity.super.onBackPressed();

                }
            }, AdConfig.AdPlacement.BACK_CLICK);
        } else {
            Log.e("TAG", "onBackPressed:  Instance of Album Iamge Fragment");
            binding.tvTitle.setText("Folder List");
            binding.tvDone.setVisibility(View.INVISIBLE);
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        binding = SelectPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        activity = this;
        AppConfig.mOpenBannerAdsActivitys.put(this.getClass().getSimpleName(), false);
        // The banner is shown only when the first AdMob banner id is non-empty; otherwise its
        // container is hidden.
        if (!AdMobBannerAd.bannerAdIds.get(0).isEmpty()) {
            AdManager.getInstance(activity).showAdMobBanner(binding.collapsingBannerView);
        } else {
            binding.collapsingBannerView.setVisibility(View.GONE);
        }

        imageCount = getIntent().getIntExtra(IMAGE_COUNT_EXTRA, 0);
        isMaxImageCount = getIntent().getBooleanExtra(IS_MAX_IMAGE_COUNT_EXTRA, false);

        selectedRecyclerView = (RecyclerView) findViewById(R.id.selectedImageRecyclerView);
        imageCountView = (TextView) findViewById(R.id.imageCountView);
        // In fixed-count mode the prompt is formatted with imageCount; in max mode a prompt
        // without a number is used. Every update appends the current selection size, e.g. "(0)" at
        // start.
        if (!isMaxImageCount) {
            pleaseSelectMessage = String.format(getString(R.string.please_select_photo), new Object[]{Integer.valueOf(imageCount)});
        } else {
            pleaseSelectMessage = getString(R.string.please_select_photo_without_counting);
        }

        imageCountView.setText(pleaseSelectMessage.concat("(" + 0 + ")"));
        needPhotoMessage = String.format(getString(R.string.you_need_photo),
                new Object[]{Integer.valueOf(this.imageCount)});
        selectedRecyclerView.setHasFixedSize(true);
        selectedRecyclerView.setLayoutManager(new LinearLayoutManager(
                this, LinearLayoutManager.HORIZONTAL, false));
        photoAdapter = new SelectedPhotoAdapter(selectedPhotos, this);
        selectedRecyclerView.setAdapter(photoAdapter);

        // Committed without addToBackStack, so popping the back stack never removes the album list
        // itself.
        getFragmentManager().beginTransaction()
                .replace(R.id.frame_container, new GalleryAlbumFragment())
                .commit();
        setupClickListeners();
    }

    @Override
    protected void onDestroy() {
        if (binding != null && binding.getRoot().getContext() == this) {
            binding = null;
        }
        super.onDestroy();
    }

    void setupClickListeners() {
        binding.tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done is refused only in fixed-count mode with too few picks. For example, with
                // imageCount 4 and 2 picked it shows pleaseSelectMessage. In max mode any count,
                // including zero, is returned.
                if (selectedPhotos.size() < imageCount && !isMaxImageCount) {
                    AppUtils.showToast(activity, pleaseSelectMessage);
                } else {
                    Intent resultIntent = new Intent();
                    // An ArrayList resolves to the Serializable overload of putExtra, stored under
                    // SELECTED_IMAGES_EXTRA.
                    resultIntent.putExtra(SELECTED_IMAGES_EXTRA, selectedPhotos);
                    setResult(RESULT_OK, resultIntent);
                    finish();
                }

            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon takes the same path as the system back key.
                onBackPressed();
            }
        });

    }
}

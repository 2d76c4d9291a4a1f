/*
 * Shows the photos of one album, whose paths arrive in the arguments under ALBUM_IMAGE_KEY. When
 * the host activity implements PhotoSelectListener, it is handed to PhotoAdapter as the listener;
 * otherwise null is passed. The binding is kept in a static field, and onDestroyView clears it
 * only while it still belongs to this instance's view.
 */
package selberel.bokehphotoeditor.collagemaker.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.allara.bokeh.utils.AppConfig;

import java.util.ArrayList;

import app.binding.FragmentSelectGalleryPhotoBinding;

import selberel.bokehphotoeditor.collagemaker.adapter.PhotoAdapter;

public class GalleryAlbumImageFragment extends BaseFragment {

    Activity activity;
    public static FragmentSelectGalleryPhotoBinding binding;
    public static final String ALBUM_IMAGE_KEY = "albumImage";
    public static final String ALBUM_NAME_KEY = "albumName";
    /**
     * Assigned in onCreate only if the host implements the interface, so it can be null when
     * PhotoAdapter receives it.
     */
    PhotoSelectListener listener;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.e("TAG", " GalleryAlbumImageFragment onCreate: ");
        if (getActivity() instanceof PhotoSelectListener) {
            this.listener = (PhotoSelectListener) getActivity();
        }
    }

    ArrayList<String> imagePaths = new ArrayList<>();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Log.e("TAG", " GalleryAlbumImageFragment onCreateView: ");
        binding = FragmentSelectGalleryPhotoBinding.inflate(layoutInflater, viewGroup, false);
        activity = (Activity) getActivity();
        // getArguments() must be non-null here. If no list is stored under the key, imagePaths
        // becomes null.
        imagePaths = getArguments().getStringArrayList(GalleryAlbumImageFragment.ALBUM_IMAGE_KEY);
        // Records the host activity's simple class name with false in the shared
        // AppConfig.mOpenBannerAdsActivitys map.
        AppConfig.mOpenBannerAdsActivitys.put(activity.getClass().getSimpleName(), false);
        // With no paths, no adapter is set and the list stays empty.
        if (imagePaths != null) {
            PhotoAdapter photoAdapter = new PhotoAdapter(getActivity(), imagePaths, listener);
            binding.recycleView.setAdapter(photoAdapter);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        Log.e("TAG", " GalleryAlbumImageFragment 2 onDestroy: ");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        Log.e("TAG", " GalleryAlbumImageFragment 2  onDestroyView: ");
        // Since binding is static, a newer instance may already have replaced it. Comparing its
        // root with getView() clears it only when it is this fragment's own view.
        if (binding != null && binding.getRoot() == getView()) {
            binding = null;
        }

        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        Log.e("TAG", " GalleryAlbumImageFragment 2onDetach: ");

        super.onDetach();
    }

    @Override
    public void onStart() {
        AppConfig.isResume = true;
        super.onStart();
    }


    /**
     * Hosts implement this to be picked up in onCreate and handed to PhotoAdapter.
     */
    public interface PhotoSelectListener {
        void onImageSelected(String str);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}

/*
 * Lists the device's image folders as albums and opens one album's photos when it is picked.
 * onCreateView inflates the layout, requests the native ad either there or in onResume depending
 * on a preference, and starts loadAlbums. loadAlbums shows a progress overlay and runs queryAlbums
 * on a worker thread. On completion it fills listView with a FolderAdapter. Picking an album
 * updates the title, back and done views through SelectPhotoActivity's static binding, then swaps
 * in GalleryAlbumImageFragment with the album's file paths, on the back stack.
 */
package selberel.bokehphotoeditor.collagemaker.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.utils.AdConfig;
import com.allara.bokeh.utils.AppConfig;
import com.allara.bokeh.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.binding.FragmentGalleryAlbumBinding;

import norvania.photoeditor.utils.DateLabels;
import model.Memo;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.collagemaker.adapter.FolderAdapter;
import selberel.bokehphotoeditor.editor.Activity.BaseActivity;
import selberel.bokehphotoeditor.collagemaker.ui.SelectPhotoActivity;

public class GalleryAlbumFragment extends BaseFragment {
    Activity activity;
    FolderAdapter albumAdapter;
    boolean adShown = false;
    boolean adLoaded = false;
    FragmentGalleryAlbumBinding binding;

    /**
     * The ad appears only when AppConfig.LIST_VIEW_PER_AD is nonzero and the stored preference
     * allows ads. Otherwise the container is set to GONE, so it takes up no layout space.
     */
    private void showBannerAd() {
        if (AppConfig.LIST_VIEW_PER_AD != 0 && AppUtils.sharedPreferencesHelper.getShowAdInApp()) {
            AdManager.getInstance(activity).showNativeAd(binding.nativeBig.nativeAdContainer, AdConfig.NativeAdType.NATIVE_BIG);
        } else {
            binding.nativeBig.nativeAdContainer.setVisibility(View.GONE);
        }
    }

    /**
     * THREAD_POOL_EXECUTOR lets the query run alongside other AsyncTasks instead of waiting in the
     * default serial queue.
     */
    void loadAlbums() {

        AsyncTask<Void, Void, ArrayList<Memo>> asyncTask = new AsyncTask<Void, Void, ArrayList<Memo>>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // onPreExecute runs on the UI thread before doInBackground, so the overlay is
                // visible for the whole query.
                GalleryAlbumFragment.this.binding.rlProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            protected void onPostExecute(ArrayList<Memo> a) {

                super.onPostExecute(a);
                // The result is applied only while the activity is alive, because the query can
                // finish after the user has left.
                if (isActivityAlive()) {

                    // FolderAdapter takes a List<Object>, so the Memo results are copied into one.
                    List<Object> objects = new ArrayList<>();
                    objects.addAll(a);
                    GalleryAlbumFragment.this.binding.rlProgressBar.setVisibility(View.GONE);
                    GalleryAlbumFragment galleryAlbumFragment = GalleryAlbumFragment.this;
                    galleryAlbumFragment.albumAdapter = new FolderAdapter(galleryAlbumFragment.getActivity(), objects, new FolderAdapter.FolderClickListener() {

                        @Override
                        public void onFolderSelected(Memo memo) {

                            // Writes through the static binding on SelectPhotoActivity, so that
                            // activity must already have bound its layout. The folder title
                            // replaces the toolbar text, and back and done become visible.
                            SelectPhotoActivity.binding.tvTitle.setText("" + memo.getTitle());
                            SelectPhotoActivity.binding.ivBack.setVisibility(View.VISIBLE);
                            SelectPhotoActivity.binding.tvDone.setVisibility(View.VISIBLE);
                            BaseActivity basicActivityNew = (BaseActivity) GalleryAlbumFragment.this.getActivity();

                            Bundle bundle = new Bundle();
                            // Passes the album's _data paths collected in queryAlbums. The raw
                            // ArrayList cast needs getItems() to hold an ArrayList of strings at
                            // run time.
                            bundle.putStringArrayList(GalleryAlbumImageFragment.ALBUM_IMAGE_KEY, (ArrayList) memo.getItems());
                            bundle.putString("albumName", memo.getTitle());
                            Fragment galleryPhotoFragment = new GalleryAlbumImageFragment();
                            galleryPhotoFragment.setArguments(bundle);
                            FragmentTransaction transaction = basicActivityNew.getFragmentManager().beginTransaction();
                            // No tag is given here, unlike the frame chooser. addToBackStack lets
                            // Back return to the album list.
                            transaction.replace(R.id.frame_container, galleryPhotoFragment);
                            transaction.addToBackStack(null);
                            transaction.commit();

                        }
                    });
                    GalleryAlbumFragment galleryAlbumFragment2 = GalleryAlbumFragment.this;
                    galleryAlbumFragment2.binding.listView.setAdapter(galleryAlbumFragment2.albumAdapter);
                }
            }

            @Override
            protected ArrayList<Memo> doInBackground(Void... params) {
                // Runs on the worker thread, so queryAlbums calls getActivity() off the UI thread.
                return queryAlbums();
            }
        };

        asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /** Groups the device's images into albums by bucket; on a failed query the albums read so far are returned. */
    @SuppressLint({"Range"})
    public ArrayList<Memo> queryAlbums() {
        // Keyed by bucket_id, so every image in the same folder lands in one Memo. Because it is a
        // HashMap, the order of albums in the returned list is not defined.
        Map<Long, Memo> map = new HashMap<>();
        String[] projection = {"_id", "_data", "bucket_id", "bucket_display_name", "datetaken"};
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = null;
        try {
            // Passes an empty selection and sort order with no selection arguments, so no filter
            // or ordering is added here.
            cursor = getActivity().getContentResolver().query(uri, projection, "", null, "");
            // moveToFirst returns false on an empty cursor, which leaves the map empty and the
            // result an empty list.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String folder = cursor.getString(cursor.getColumnIndex("bucket_display_name"));
                    long date = cursor.getLong(cursor.getColumnIndex("datetaken"));
                    String path = cursor.getString(cursor.getColumnIndex("_data"));
                    long id = cursor.getLong(cursor.getColumnIndex("bucket_id"));
                    Memo album = (Memo) map.get(id);
                    // The first row seen for a bucket creates the album, and its label comes from
                    // that row's datetaken. Later rows only append paths. For example, rows A in
                    // bucket 5, B in bucket 7 and C in bucket 5 give two albums: bucket 5 holds
                    // [A, C] with A's date label.
                    if (album == null) {
                        Memo album2 = new Memo(id, folder);
                        album2.setLabel(DateLabels.dayLabel(new Date(date)));
                        album2.getItems().add(path);
                        map.put(id, album2);
                    } else {
                        album.getItems().add(path);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on both the normal and the exception path, so the cursor is always released.
            if (cursor != null) {
                cursor.close();
            }
        }
        Collection<Memo> values = map.values();
        ArrayList<Memo> a = new ArrayList<>();
        a.addAll(values);
        return a;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("TAG", " GalleryAlbumFragment onCreate: ");
    }

    void cleanup() {
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Log.e("TAG", " GalleryAlbumFragment onCreateView: ");
        binding = FragmentGalleryAlbumBinding.inflate(layoutInflater, viewGroup, false);

        // Cached for showBannerAd, which passes it to AdManager.getInstance.
        activity = (Activity) getActivity();

        // When getOnAdsResume is false, the ad is requested once per view creation here. When it
        // is true, onResume requests it instead, on every resume.
        if (!AppUtils.sharedPreferencesHelper.getOnAdsResume()) {
            showBannerAd();
        }

        // Must come after binding is assigned, because onPreExecute uses binding as soon as the
        // task starts.
        loadAlbums();
        setToolbarTitle(R.string.gallery_albums);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("TAG", " GalleryAlbumFragment onResume: ");
        if (AppUtils.sharedPreferencesHelper.getOnAdsResume()) {
            showBannerAd();
        }
    }

    @Override
    public void onStart() {
        Log.e("TAG", " GalleryAlbumFragment onStart: ");
        AppConfig.isResume = true;
        super.onStart();
    }

}

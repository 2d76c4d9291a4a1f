/*
 * Shows a paged two-column grid of online images from the API service and lets the user preview
 * one and use it as a background. onCreate reads the "main" and "name" extras, binds views, sets
 * up the recycler and requests page 1. Reaching the bottom of the scroll view raises page and
 * requests the next page; each response is appended to hits and pushed to the adapter. Tapping an
 * item downloads its large image in BitmapLoadTask, stores it in the static previewBitmap and
 * shows the preview panel. "Use background" runs the ad flow and then finishWithResult; back
 * closes the preview first, then leaves through the ad flow.
 */
package selberel.bokehphotoeditor.editor.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.ad.AdMob.AdMobBannerAd;
import com.allara.bokeh.utils.AdConfig;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import app.binding.OnlineImageBinding;

import api.ApiClient;
import api.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.adapter.OnlineImageAdapter;
import selberel.bokehphotoeditor.editor.model.OnlineImg;
import selberel.bokehphotoeditor.editor.util.AppConfig;
import selberel.bokehphotoeditor.editor.util.AppUtils;

public class OnlineImageActivity extends BaseActivity implements View.OnClickListener {
    private static final String logTag = "OnlineImageActivity";
    Activity activity;
    RecyclerView recyclerView;
    ImageView backButton, previewBackButton, previewImage;
    RelativeLayout bannerView;
    TextView useBackgroundButton;

    OnlineImageAdapter adapter;
    NestedScrollView scrollView;
    /**
     * Page n covers items (n-1)*60+1 to n*60; for example, page 3 asks for items 121 to 180.
     */
    int perPage = 60;
    int page = 1;
    /**
     * Static, so other screens can read it after this activity finishes. It holds the last bitmap
     * that downloaded successfully.
     */
    public static Bitmap previewBitmap;
    /**
     * No shown code assigns searchQuery, so requests pass an empty search and filter by the
     * category name from the intent, which may be null.
     */
    String categoryName = "", searchQuery = "";
    Boolean fromMain = false;
    OnlineImageBinding binding;
    /**
     * Accumulates every page received; the same list object is passed to the adapter after each
     * response.
     */
    List<Object> hits = new ArrayList<>();
    Boolean isPaused = false;

    void finishWithResult() {
        // The editors read a negative sampleSize as "the background is previewBitmap".
        AppConfig.sampleSize = -1;
        // fromMain comes from the "main" extra, which defaults to false.
        if (fromMain) {
            Log.e("TAG", "isClickMainScreen is ----> True in Online Image Use As background: ");
            AppConfig.pendingText = AppConfig.bgClickTag;
            Intent intent = new Intent(OnlineImageActivity.this, ImageFolderActivity.class);
            startActivity(intent);


            // finish after startActivity drops this screen from the back stack, so back from
            // ImageFolderActivity does not return here.
            finish();
        } else {
            Log.e("TAG", "isClickMainScreen is---->  False  ");
            Intent returnIntent = new Intent();
            // The returned intent is empty; the caller finds the image in previewBitmap and the -1
            // sampleSize.
            setResult(RESULT_OK, returnIntent);
            finish();
        }

    }

    private class BitmapLoadTask extends AsyncTask<String, Void, ArrayList<Bitmap>> {
        /**
         * The dialog is shown when the task is built on the UI thread, and it is dismissed in
         * onPostExecute.
         */
        public BitmapLoadTask() {
            AppUtils.showExitDialog(activity);
        }

        @Override
        protected ArrayList<Bitmap> doInBackground(String... strArr) {
            ArrayList<Bitmap> arrayList = new ArrayList<>();
            int length = strArr.length;
            int i = 0;
            while (i < length) {
                arrayList.add(OnlineImageActivity.this.downloadBitmap(strArr[i]));
                i++;
            }
            return arrayList;
        }

        @Override
        protected void onPostExecute(ArrayList<Bitmap> arrayList) {

            AppUtils.dismissExitDialog();
            // Only the first result is checked: a null download shows a toast and leaves the
            // preview hidden.
            if (arrayList.get(0) == null) {
                AppUtils.showToast(activity, getString(R.string.someting_went_wrong_please_try_again));
                return;
            }
            OnlineImageActivity.previewBitmap = (Bitmap) arrayList.get(0);
            binding.rlPreview.setVisibility(View.VISIBLE);
            previewImage.setImageBitmap(previewBitmap);
            // Inside the preview, the native ad appears only when the in-app ad flag is true.
            if (com.allara.bokeh.utils.AppUtils.sharedPreferencesHelper.getShowAdInApp()) {
                if (com.allara.bokeh.utils.AppConfig.LIST_VIEW_PER_AD != 0 && com.allara.bokeh.utils.AppUtils.sharedPreferencesHelper.getNativeAdShow()) {
                    AdManager.getInstance(activity).showNativeAd(binding.nativeAd1.nativeAdContainer, AdConfig.NativeAdType.NATIVE_BIG);
                } else {
                    binding.nativeAd1.nativeAdContainer.setVisibility(View.GONE);
                }
            }
        }
    }

    ApiService api;


    private void fetchImages(String search, String categoryId, int currentPage) {

        try {
            Log.e("TAG", "search: "+search );
            Log.e("TAG", "categoryId: "+categoryId );
            Log.e("TAG", "page: "+currentPage );
            if (AppUtils.isNetworkConnected(activity)) {
                // The dialog is shown before the request and dismissed in both onResponse and
                // onFailure. A failure shows a toast.
                AppUtils.showPermissionDialog(activity);
                api.searchImages(
                        AppConfig.apiKey, search, "bokehphotoeditor", categoryId, "true", currentPage, perPage).enqueue(new Callback<OnlineImg>() {
                    @Override
                    public void onResponse(@NonNull Call<OnlineImg> call, @NonNull Response<OnlineImg> response) {
                        AppUtils.dismissPermissionDialog();
                        if (response.isSuccessful()) {
                            Gson gson = new Gson();
                            // The body is serialized and parsed back through Gson into a fresh
                            // OnlineImg before its hits are appended.
                            String json = gson.toJson(response.body());
                            OnlineImg searchModel = gson.fromJson(json, OnlineImg.class);
                            hits.addAll(searchModel.getHits());
                            adapter.setItems(hits);
                            adapter.notifyDataSetChanged();
                        } else {
                            AppUtils.showToast(activity, getString(R.string.someting_went_wrong_please_try_again));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<OnlineImg> call, @NonNull Throwable t) {
                        AppUtils.dismissPermissionDialog();
                        // Rolls page back only if no later scroll has moved it. For example, if
                        // page 3 fails while page is still 3, page becomes 2 and the next bottom
                        // scroll requests page 3 again; if page has already reached 4, it is left
                        // alone.
                        if (page == currentPage) {
                            page = currentPage - 1;
                        }
                        AppUtils.showToast(activity, getString(R.string.someting_went_wrong_please_try_again));
                    }
                });
            } else {
                AppUtils.showNoInternetDialog(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(23)
    private void setupRecyclerView() {
        recyclerView.setHasFixedSize(true);
        // Two columns, scrolling vertically; items of different heights pack into whichever column
        // is shorter.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);

        adapter = new OnlineImageAdapter(activity, new OnlineImageAdapter.OnlineImageClickListener() {
            @Override
            public void onItemSelected(OnlineImg.Hit hit, int p) {
                // The large-image URL is what gets downloaded and later used as the background.
                String urlString = hit.getLargeImageURL();
                applyBackground(urlString);
            }
        });
        recyclerView.setAdapter(adapter);

        scrollView.setOnScrollChangeListener(this::onScrollChanged);
    }

    // Loads the next page once the scroll view reaches its bottom.
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The gap is the last child's bottom minus the viewport bottom. For example, 2400 - (800 +
        // 1600) = 0 triggers a load, while 2400 - (800 + 1500) = 100 does not.
        if (scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom() - (scrollView.getHeight() + scrollView.getScrollY()) == 0) {
            page++;
            fetchImages(searchQuery, categoryName, page);
        }
    }

    private Bitmap downloadBitmap(String url) {
        try {
            // The URL content is cast to an InputStream and closed by try-with-resources.
            // decodeStream yields null for data it cannot decode, and any exception also returns
            // null.
            try (InputStream in = (InputStream) new URL(url).getContent()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void loadNativeAd() {
        if (com.allara.bokeh.utils.AppConfig.LIST_VIEW_PER_AD != 0 && com.allara.bokeh.utils.AppUtils.sharedPreferencesHelper.getNativeAdShow()) {
            AdManager.getInstance(this).showNativeAd(binding.nativeBig.getRoot(), AdConfig.NativeAdType.NATIVE_BIG);
        } else {
            binding.nativeBig.getRoot().setVisibility(View.GONE);
        }
    }

    private void bindViews() {
        backButton = findViewById(R.id.backImg);
        previewBackButton = findViewById(R.id.preview_backImg);
        bannerView = findViewById(R.id.rlBannerView);
        recyclerView = findViewById(R.id.recycle);
        // The preview panel starts hidden, and onBackPressed uses its visibility to decide what
        // back does.
        binding.rlPreview.setVisibility(View.GONE);
        previewImage = findViewById(R.id.iv_preview);
        scrollView = findViewById(R.id.nestedScrollView);
        useBackgroundButton = findViewById(R.id.tv_use_background);
        backButton.setOnClickListener(this);
        previewBackButton.setOnClickListener(this);
        useBackgroundButton.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // While a preview is showing, back only hides it and stays on this screen.
        if (binding.rlPreview.getVisibility() == View.VISIBLE) {
            binding.rlPreview.setVisibility(View.GONE);
        } else {
            AdManager.getInstance(activity).handleAdClick(this::onAdClosedBack, AdConfig.AdPlacement.BACK_CLICK);

        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Both back icons go through onBackPressed, so the preview's back icon closes the preview
        // rather than the screen.
        switch (view.getId()) {
            case R.id.backImg:
                onBackPressed();
                return;
            case R.id.preview_backImg:
                onBackPressed();
                return;
            case R.id.tv_use_background:
                showAdThenUse();
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OnlineImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        api = ApiClient.getInstance().getService();
        Log.d("Api", "URL: " + api);

        fromMain = getIntent().getBooleanExtra("main", false);
        categoryName = getIntent().getStringExtra("name");
        com.allara.bokeh.utils.AppConfig.mOpenBannerAdsActivitys.put(activity.getClass().getSimpleName(), false);
        if (!AdMobBannerAd.bannerAdIds.get(0).isEmpty()) {
            AdManager.getInstance(activity).showAdMobBanner(binding.collpasingBannerView);
        } else {
            binding.collpasingBannerView.setVisibility(View.GONE);
        }
        if (!com.allara.bokeh.utils.AppUtils.sharedPreferencesHelper.getShowAdInApp()){
            loadNativeAd();
        }
        // bindViews must run before setupRecyclerView, which uses recyclerView and scrollView. The
        // adapter must exist before fetchImages' callback calls setItems on it.
        bindViews();
        setupRecyclerView();
        fetchImages(searchQuery, categoryName, page);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (com.allara.bokeh.utils.AppUtils.sharedPreferencesHelper.getShowAdInApp()) {
            loadNativeAd();
        }
    }

    public void showAdThenUse() {
        // When offline, the no-internet dialog is shown and the previewed image is not applied.
        if (AppUtils.isNetworkConnected(this)) {
            AdManager.getInstance(activity).handleAdClick(this::onAdClosedUse, AdConfig.AdPlacement.MAIN_CLICK);
        } else {
            AppUtils.showNoInternetDialog(activity);
        }
    }

    private void onAdClosedUse(boolean success) {
        // The success flag is ignored; the result is delivered whether or not an ad was shown.
        finishWithResult();
    }

    private void onAdClosedBack(boolean success) {
        // Calls the superclass directly, because onBackPressed here would re-enter the ad flow.
        super.onBackPressed();
    }

    public void applyBackground(final String url) {
        // Each tap starts a new task with its own dialog.
        new BitmapLoadTask().execute(url);
    }
}

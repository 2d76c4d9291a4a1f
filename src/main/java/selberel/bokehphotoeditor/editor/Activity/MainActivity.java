/*
 * Runs the home screen of the photo editor. It fetches template categories from the network into a
 * vertical list, wires up the feature tiles, and routes every photo pick through one bottom sheet
 * with gallery and camera options. A tile or template tap records its route tag in
 * AppConfig.pendingText and, for templates, stores the chosen StyleItem in the static
 * selectedTemplate; the gallery handler and onActivityResult later read both to choose the editor
 * to open. The camera path runs from a permission request through onRequestPermissionsResult to
 * dispatchTakePicture, which creates a file and keeps its path in currentPhotoPath, preserved
 * across recreation and read when the capture returns. Most navigation first passes through
 * AdManager.handleAdClick, and Pro templates need a rewarded ad.
 */
package selberel.bokehphotoeditor.editor.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;
import api.ApiService;

import listener.AdCallback;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.utils.AdConfig;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import app.binding.ActivityMainBinding;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.adapter.CategoryAdapter3;
import selberel.bokehphotoeditor.editor.adapter.ItemCardAdapter;
import selberel.bokehphotoeditor.editor.adapter.SizeAdapter;
import selberel.bokehphotoeditor.editor.model.ApiResponse;
import selberel.bokehphotoeditor.editor.model.Category;
import selberel.bokehphotoeditor.editor.model.StyleItem;
import selberel.bokehphotoeditor.editor.util.AppConfig;
import selberel.bokehphotoeditor.editor.util.AppUtils;
import selberel.bokehphotoeditor.editor.util.MyApp;
import selberel.bokehphotoeditor.editor.util.AppPreferences;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code shared by the camera permission request in onClick and the matching case in
     * onRequestPermissionsResult; any other code falls through that switch untouched.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Template picked from the list or unlocked by an ad. Being static, it keeps its value across
     * instances of this screen, and it is read whenever a gallery pick or capture takes the
     * template route.
     */
    public static StyleItem selectedTemplate;
    /**
     * Marks the capture started by dispatchTakePicture; onActivityResult acts only on this code
     * together with RESULT_OK.
     */
    static final int CAMERA_REQUEST_CODE = 2579;
    LinearLayout galleryOption, cameraOption;
    TextView cancelText;
    RecyclerView templateRecyclerView, idPhotoRecyclerView;
    CategoryAdapter3 templateAdapter;
    public BottomSheetDialog bottomSheetDialog;
    Activity activity;
    ApiService apiService;
    LinearLayoutManager layoutManager;
    LinearLayout backgroundLayout, myCreationLayout, settingsLayout;
    RelativeLayout cartoonLayout, backgroundListLayout, photoFrameLayout, collageMakerLayout, autoBlurLayout;
    private AppPreferences sharedHelper;
    ActivityMainBinding binding;
    /**
     * Absolute path of the file the camera writes into. It is set by createImageFile, saved in
     * onSaveInstanceState, restored in onCreate, and null until a capture file exists.
     */
    String currentPhotoPath;
    public static String pendingSource;
    /**
     * Media read permissions checked instead of the legacy storage set on SDK 33 and above.
     */
    String[] mediaPermissions = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};


    /**
     * Must run after setContentView, because it looks views up in the inflated layout, and after
     * activity is assigned, because setupIdPhotoAdapter hands that field to the adapter. Every
     * tile sends its click to this activity's onClick, which tells them apart by view id.
     */
    private void initViews() {
        templateRecyclerView = findViewById(R.id.my_recycler_view);
        idPhotoRecyclerView = findViewById(R.id.recyclerViewIDPhotoMaker);
        collageMakerLayout = findViewById(R.id.ivCollageMaker);
        backgroundLayout = findViewById(R.id.rlBackground);
        autoBlurLayout = findViewById(R.id.rlAutoBlur);
        photoFrameLayout = findViewById(R.id.rlPhotoFrame);
        settingsLayout = findViewById(R.id.llSetting);
        myCreationLayout = findViewById(R.id.llMyCreation);
        cartoonLayout = findViewById(R.id.llCartoon);
        backgroundListLayout = findViewById(R.id.rlBgList);
        settingsLayout.setOnClickListener(this);
        myCreationLayout.setOnClickListener(this);
        cartoonLayout.setOnClickListener(this);
        backgroundLayout.setOnClickListener(this);
        backgroundListLayout.setOnClickListener(this);
        collageMakerLayout.setOnClickListener(this);
        autoBlurLayout.setOnClickListener(this);
        photoFrameLayout.setOnClickListener(this);
        idPhotoRecyclerView.setNestedScrollingEnabled(false);
        templateRecyclerView.setNestedScrollingEnabled(false);
        setupIdPhotoAdapter();
        // The bottom sheet is built once here; showChooserSheet and the permission callbacks only
        // show or dismiss it, so it must exist before any tile is tapped.
        setupBottomSheet();
    }

    /**
     * Returns true only when every permission from getRequestedPermissions is granted; with an
     * empty array the loop never runs and the result is true.
     */
    private boolean hasAllPermissions() {
        for (String permission : getRequestedPermissions()) {
            if (!hasPermission(this, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Names the file JPEG_ plus a yyyyMMdd_HHmmss time stamp and an underscore.
     * File.createTempFile appends a unique suffix and .jpg, so two captures in the same second
     * still get distinct files. The path is stored before returning, and onActivityResult reads it
     * later.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        // App-specific external Pictures directory; if this returns null, File.createTempFile
        // falls back to the default temporary-file directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        currentPhotoPath = image.getAbsolutePath();
        Log.e("MyApplication", "currentPhotoPath -------->: " + currentPhotoPath);
        scanMediaFile();
        return image;
    }

    /**
     * Broadcasts a media-scan request for currentPhotoPath as a file: URI, so it must run after
     * that field is set.
     */
    private void scanMediaFile() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(currentPhotoPath);
        Uri contentUri =Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }


    /**
     * Shows a dialog through AppUtils.showPermissionDialog before the request, and each callback
     * path dismisses it. Without a connection no request is made and the no-internet dialog
     * appears instead.
     */
    private void loadTemplates() {
        AppUtils.showPermissionDialog(activity);
        if (AppUtils.isNetworkConnected(activity)) {
            // Asynchronous Retrofit request: the callbacks run later, so the template list stays
            // empty until the response arrives.
            Call<ApiResponse> call = apiService.getCategories("allcategorypic");
            call.enqueue(new Callback<ApiResponse>() {
                @Override
                public void onResponse(@NonNull Call<ApiResponse> call, @NonNull Response<ApiResponse> response) {
                    if (response.isSuccessful()) {
                        // AppConfig.frameItems ends up holding a synthetic More category with one
                        // placeholder StyleItem ahead of the server results. tempList copies the
                        // results before that insertion and is the only list given to the adapter.
                        // With three categories returned, frameItems holds four entries and the
                        // on-screen list shows three.
                        AppConfig.frameItems = response.body().getResults();
                        List<Category> tempList = new ArrayList<>(AppConfig.frameItems);
                        ArrayList<Category> temp = new ArrayList<>();
                        List<StyleItem> styleItem = new ArrayList<>();
                        styleItem.add(new StyleItem(1,"1","temp","temp","temp","temp"));
                        temp.add(new Category("0","More",styleItem));
                        temp.addAll(response.body().getResults());
                        AppConfig.frameItems = temp;
                        AppUtils.dismissPermissionDialog();
                        // An empty result skips adapter creation and leaves the list without an
                        // adapter, but the popup timer below still starts.
                        if (tempList.size()!=0) {
                            templateAdapter = new CategoryAdapter3(activity, new ArrayList<Object>(tempList), new ItemCardAdapter.OnItemClickListener() {
                                @Override
                                public void onItemSelected(StyleItem selectedItem) {
                                    // Items whose type is Pro must be unlocked through the
                                    // rewarded-ad dialog; any other type opens the chooser on the
                                    // template route at once. selectedTemplate is assigned after
                                    // the sheet is shown, yet still before the user can tap an
                                    // option in it, since both happen on the main thread.
                                    if (selectedItem.getType().equals("Pro")) {
                                        showVideoAdDialog(selectedItem);
                                    } else {
                                        showChooserSheet(false,"template");
                                        selectedTemplate = selectedItem;
                                    }
                                }
                            });
                            // A new vertical layout manager is attached each time a non-empty
                            // response arrives.
                            layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                            templateRecyclerView.setLayoutManager(layoutManager);
                            templateRecyclerView.setAdapter(templateAdapter);
                        }
                        // The first-visit popup appears one second after any successful response,
                        // unless the screen has closed by then.
                        new Handler().postDelayed(() ->
                                showTemplateDialogIfNeeded(), 1000
                        );
                    } else {
                        // Non-success responses and transport failures end the same way: the
                        // dialog is dismissed and a generic toast is shown.
                        AppUtils.dismissPermissionDialog();
                        AppUtils.showToast(activity, "Something want wrong");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ApiResponse> call, @NonNull Throwable t) {
                    AppUtils.dismissPermissionDialog();
                    AppUtils.showToast(activity, "Something want wrong");
                }

                // Shows the popup only while the screen is alive and the visitTampPopPrefKey flag
                // is still false; showTemplateDialog's cancel listener writes that flag.
                private void showTemplateDialogIfNeeded() {
                    if (!isFinishing() && !isDestroyed() && !MyApp.prefs.getBoolean(AppConfig.visitTampPopPrefKey))
                        showTemplateDialog();
                }
            });
        } else {
            AppUtils.showNoInternetDialog(activity);
        }
    }

    /**
     * Builds a content URI for a file in a camera folder under the external cache directory,
     * creating the folder if it is absent. The authority is the package name plus .provider, so it
     * must match a FileProvider declared for the app; the file itself is not created here.
     */
    private Uri getFileUri(String fileName) {
        final File dir = new File(getExternalCacheDir(), "camera");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        final File file = new File(dir, fileName);
        return FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
    }

    /**
     * Reads the permissions the installed package declares in its manifest. A null or empty array
     * and a checked lookup failure both yield an empty array, while runtime exceptions are
     * rethrown to the caller.
     */
    private String[] getRequestedPermissions() {
        try {
            PackageManager pm = getPackageManager();
            String name = getPackageName();
            int flags = PackageManager.GET_PERMISSIONS;
            PackageInfo packageInfo = pm.getPackageInfo(name, flags);
            String[] permissions = packageInfo.requestedPermissions;
            if (permissions != null && permissions.length > 0) {
                return permissions;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
        }
        return new String[0];
    }

    private void requestMissingPermissions() {
        final List<String> missing = new ArrayList<>();
        for (String permission : getRequestedPermissions()) {
            if (!hasPermission(this, permission)) {
                missing.add(permission);
            }
        }
    }


    /**
     * Back opens ExitActivity and finishes this screen, which removes it from the back stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, ExitActivity.class));
        finish();
    }


    /**
     * Handles the feature tiles and the three bottom-sheet options by view id. requiredPermissions
     * is the pre-SDK-33 set; devices on SDK 33 or above are checked against mediaPermissions
     * instead.
     */
    @Override
    public void onClick(View view) {
        String[] requiredPermissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        switch (view.getId()) {
            case R.id.ll_gallery: {
                AppUtils.logEvent(" Main Act Gallery");
                // SDK 33 is the level where media reads moved to READ_MEDIA_IMAGES and
                // READ_MEDIA_VIDEO, so it decides which permission set is checked.
                int buildVs = (Build.VERSION.SDK_INT);
                {
                    if (buildVs >= 33) {
                        // The sheet is dismissed and the next screen opened only from onGranted,
                        // after the listed permissions are granted.
                        Permissions.check(activity, mediaPermissions, null, null, new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                bottomSheetDialog.dismiss();
                                // Any pendingText other than the four feature tags counts as the
                                // template route, so selectedTemplate must already be set or
                                // getIdKey throws. Its id reaches SetEffectActivity through a
                                // static field.
                                if (!AppConfig.pendingText.equals(AppConfig.cartoonEffect) && !AppConfig.pendingText.equals(AppConfig.bgAutoBlurTag) && !AppConfig.pendingText.equals(AppConfig.photoFrameTag) && !AppConfig.pendingText.equals("bg")) {
                                    // if Gallery... from template, then send CategoryId to all Effects
                                    SetEffectActivity.categoryId = selectedTemplate.getIdKey();
                                }
                                Log.e("TAG", "From:---> " +AppConfig.pendingText);
                                // The ad step comes after the permission grant;
                                // ImageFolderActivity opens from the ad callback whatever its
                                // rewarded flag reports.
                                AdManager.getInstance(activity).handleAdClick(rewarded -> {
                                    openImageFolder(rewarded);
                                }, AdConfig.AdPlacement.MAIN_CLICK);
                            }
                            private void openImageFolder(boolean rewarded) {
                                Log.e("TAG", "Click Success Gallery  --> ImageFolderActivity: ");
                                Intent i = new Intent(activity, ImageFolderActivity.class);
                                startActivity(i);
                            }
                        });
                    } else {
                        // Same flow as the SDK 33 branch, checked against the camera and legacy
                        // storage permissions.
                        Permissions.check(activity, requiredPermissions, null, null, new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                bottomSheetDialog.dismiss();
                                if (!AppConfig.pendingText.equals(AppConfig.cartoonEffect) && !AppConfig.pendingText.equals(AppConfig.bgAutoBlurTag) && !AppConfig.pendingText.equals(AppConfig.photoFrameTag) && !AppConfig.pendingText.equals("bg")) {
                                    // if Gallery... from template, then send CategoryId to all Effects
                                    SetEffectActivity.categoryId = selectedTemplate.getIdKey();
                                }
                                Log.e("TAG", "From:---> " +AppConfig.pendingText);
                                AdManager.getInstance(activity).handleAdClick(rewarded -> {
                                    openImageFolder(rewarded);
                                }, AdConfig.AdPlacement.MAIN_CLICK);
                            }
                            private void openImageFolder(boolean rewarded) {
                                Log.e("TAG", "Click Success Gallery  --> ImageFolderActivity: ");
                                Intent i = new Intent(activity, ImageFolderActivity.class);
                                startActivity(i);
                            }
                        });
                    }
                    Log.d("TAG", "onClick_SDK_INT: " + buildVs);
                }
            }
            break;
            // The camera option only requests permissions here; the capture starts from
            // onRequestPermissionsResult once CAMERA is granted. On SDK 33 and above the request
            // holds CAMERA, READ_MEDIA_IMAGES and READ_MEDIA_VIDEO; below that it holds CAMERA and
            // both legacy storage permissions.
            case R.id.ll_camera:
                AppUtils.logEvent("Main_Act_Camera");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    String[] CAMERA_PERMISSION = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
                    ActivityCompat.requestPermissions(this, CAMERA_PERMISSION, PERMISSION_REQUEST_CODE);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
                            , PERMISSION_REQUEST_CODE
                    );
                }

                break;
            case R.id.tv_cancel:
                bottomSheetDialog.dismiss();
                break;
            // The background list and the collage maker show the ad before checking permissions,
            // the reverse of the gallery option's order.
            case R.id.rlBgList:
                AdManager.getInstance(activity).handleAdClick(rewarded -> {
                    openBackgroundWithPermission(requiredPermissions, rewarded);
                }, AdConfig.AdPlacement.MAIN_CLICK);
                break;

            // The cartoon, auto blur, photo frame and background tiles each reset crop mode and
            // blur level, then open the chooser with their own tag. That tag later selects the
            // editor that receives the picked or captured image.
            case R.id.llCartoon:
                AppUtils.logEvent("CartoonFace");
                AppConfig.cropMode = 0;
                AppConfig.blurLevel = 0;
                showChooserSheet(false, AppConfig.cartoonEffect);
                break;

            case R.id.rlAutoBlur:
                AppUtils.logEvent("AutoBlur");
                AppConfig.cropMode = 0;
                AppConfig.blurLevel = 0;
                showChooserSheet(false, AppConfig.bgAutoBlurTag);
                break;

            case R.id.rlPhotoFrame:
                AppUtils.logEvent("PhotoFrame");
                AppConfig.cropMode = 0;
                AppConfig.blurLevel = 0;
                showChooserSheet(false, AppConfig.photoFrameTag);
                break;

            case R.id.rlBackground:
                AppConfig.cropMode = 0;
                AppConfig.blurLevel = 0;
                AppUtils.logEvent(" Main Act Background BottomClick");
                showChooserSheet(false, "bg");
                break;

            case R.id.ivCollageMaker:
                AdManager.getInstance(activity).handleAdClick(rewarded -> {
                    openCollageWithPermission(requiredPermissions, rewarded);
                }, AdConfig.AdPlacement.MAIN_CLICK);
                break;

            // My Creation needs a connection first. The ad runs next and the permission check
            // last, and MyCreation opens only when the grant succeeds.
            case R.id.llMyCreation:
                 if (AppUtils.isNetworkConnected(MainActivity.this)) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        AdManager.getInstance(activity).handleAdClick(new AdCallback() {
                            @Override
                            public void onAdFinished(boolean isAdShowed) {
                                Permissions.check(activity, mediaPermissions, null, null, new PermissionHandler() {
                                    @Override
                                    public void onGranted() {
                                        AppUtils.logEvent("MyCreation");
                                        startActivity(new Intent(activity, MyCreation.class));

                                    }
                                });
                            }
                        }, AdConfig.AdPlacement.MAIN_CLICK);
                    } else {
                        AdManager.getInstance(activity).handleAdClick(new AdCallback() {
                            @Override
                            public void onAdFinished(boolean isAdShowed) {
                                Permissions.check(activity, requiredPermissions, null, null, new PermissionHandler() {
                                    @Override
                                    public void onGranted() {
                                        AppUtils.logEvent("MyCreation");
                                        startActivity(new Intent(activity, MyCreation.class));

                                    }
                                });
                            }
                        }, AdConfig.AdPlacement.MAIN_CLICK);
                    }
                } else
                    AppUtils.showNoInternetDialog(activity);
                break;

            // Settings is gated by connectivity and an ad, with no permission check.
            case R.id.llSetting:
                if (AppUtils.isNetworkConnected(MainActivity.this)) {
                    AdManager.getInstance(activity).handleAdClick(new AdCallback() {
                        @Override
                        public void onAdFinished(boolean isAdShowed) {
                            AppUtils.logEvent("Setting");
                            startActivity(new Intent(activity, SettingsActivity.class));
                        }
                    }, AdConfig.AdPlacement.MAIN_CLICK);
                } else
                    AppUtils.showNoInternetDialog(activity);
                break;
        }
    }

    /**
     * Shown for Pro templates. The close row dismisses the dialog without unlocking anything, and
     * the watch button plays a rewarded ad whose outcome onRewardAdResult handles, receiving this
     * dialog and the item.
     */
    void showVideoAdDialog(StyleItem selectedItem) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_video_ad);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tvVideoAd = (TextView) dialog.findViewById(R.id.tvVideoAd);
        LinearLayout llClose = (LinearLayout) dialog.findViewById(R.id.llClose);
        llClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
        Log.e("MyApplication", "AdMobRewardedAd AdShow.getInstance(activity).ShowRewardAd");
        tvVideoAd.setOnClickListener(v -> {
            AdManager.getInstance(activity).showRewardedAd(rewarded -> onRewardAdResult(dialog, selectedItem, rewarded));
        });
        dialog.show();
    }

    /**
     * First-visit popup. The close icon and the positive button both call Dialog.cancel, and
     * cancel, unlike dismiss, fires the OnCancelListener. Those taps, back and a touch outside
     * (the dialog is cancelable) therefore all store visitTampPopPrefKey as true, which stops the
     * popup from appearing again.
     */
    public void showTemplateDialog() {
        Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_select_tamplate);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(true);
        TextView tv_cancel = dialog.findViewById(R.id.btn_positive);
        ImageView iv_close = dialog.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(var -> closeDialog(dialog, var));
        dialog.setOnCancelListener(d -> MyApp.prefs.putBoolean2(AppConfig.visitTampPopPrefKey, true));
        tv_cancel.setOnClickListener(view -> cancelDialog(dialog, view));
        dialog.show();
    }

    /**
     * Inflates the chooser layout once and registers this activity as the listener for its camera,
     * gallery and cancel rows, so their taps arrive in onClick as ll_camera, ll_gallery and
     * tv_cancel.
     */
    public void setupBottomSheet() {
        View bottomSheetLayout = LayoutInflater.from(MainActivity.this).inflate(R.layout.bottom_sheet_choose, null);
        bottomSheetDialog = new BottomSheetDialog(MainActivity.this, R.style.BottomSheetDialogTheme);
        cameraOption = ((LinearLayout) bottomSheetLayout.findViewById(R.id.ll_camera));
        galleryOption = ((LinearLayout) bottomSheetLayout.findViewById(R.id.ll_gallery));
        cancelText = ((TextView) bottomSheetLayout.findViewById(R.id.tv_cancel));
        cancelText.setOnClickListener(this);
        cameraOption.setOnClickListener(this);
        galleryOption.setOnClickListener(this);
        bottomSheetDialog.setContentView(bottomSheetLayout);
    }


    /**
     * True only when both the legacy write and read storage permissions are granted.
     */
    public boolean hasStoragePermission() {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Decodes the full image behind a URI. Returns null when the URI is null or when decoding
     * throws, so callers must check the result.
     */
    public Bitmap loadBitmap(Uri uri) {
        Bitmap bitmap = null;
        if (uri == null) {
            return null;
        }
        ContentResolver contentResolver = getContentResolver();
        try {
            bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
        } catch (Exception e) {
        }
        return bitmap;
    }


    /**
     * The ID-photo size list gets a SizeAdapter built from activity, which must be assigned first
     * or the adapter receives null.
     */
    void setupIdPhotoAdapter() {
        SizeAdapter adapter = new SizeAdapter(activity);
        idPhotoRecyclerView.setAdapter(adapter);
    }

    /**
     * isMain false resets crop mode and blur level, while true leaves them as they are. Because
     * the parameter is a boxed Boolean, passing null throws on unboxing. The tag stored in
     * AppConfig.pendingText lasts until the next call or reset and decides the route of the next
     * gallery or camera result.
     */
    public void showChooserSheet(Boolean isMain, String from) {
        if (!isMain) {
            AppConfig.cropMode = 0;
            AppConfig.blurLevel = 0;
        }
        AppConfig.pendingText = from;
        bottomSheetDialog.show();
    }


    /**
     * Checks mediaPermissions on SDK 33 and above and the passed array otherwise. On grant it
     * resets crop mode and blur level and opens CollageModuleActivity.
     */
    private void openCollageWithPermission(String[] permissions, boolean adShow) {
        if (Build.VERSION.SDK_INT >= 33) {
            Permissions.check(activity, mediaPermissions, null, null, new PermissionHandler() {
                @Override
                public void onGranted() {
                    AppUtils.logEvent("CollageMaker");
                    AppConfig.cropMode = 0;
                    AppConfig.blurLevel = 0;
                    startActivity(new Intent(MainActivity.this, CollageModuleActivity.class));
                }
            });
        } else {
            Permissions.check(activity, permissions, null, null, new PermissionHandler() {
                @Override
                public void onGranted() {
                    AppUtils.logEvent("CollageMaker");
                    AppConfig.cropMode = 0;
                    AppConfig.blurLevel = 0;
                    startActivity(new Intent(MainActivity.this, CollageModuleActivity.class));
                }
            });
        }
    }

    /**
     * Same gating as openCollageWithPermission, but it opens BackgroundActivity with the main
     * extra set to true. pendingText is set to a single space, which equals none of the tags
     * compared in this class, so a later camera result would take the template branch.
     */
    private void openBackgroundWithPermission(String[] permissions, boolean adShow) {
        if (Build.VERSION.SDK_INT >= 33) {
            Permissions.check(activity, mediaPermissions, null, null, new PermissionHandler() {
                @Override
                public void onGranted() {
                    AppConfig.cropMode = 0;
                    AppConfig.blurLevel = 0;
                    AppUtils.logEvent("BackgroundChanger");
                    AppConfig.pendingText = " ";
                    startActivity(new Intent(activity, BackgroundActivity.class).putExtra("main", true));
                }
            });
        } else {
            Permissions.check(activity, permissions, null, null, new PermissionHandler() {
                @Override
                public void onGranted() {
                    AppConfig.cropMode = 0;
                    AppConfig.blurLevel = 0;
                    AppUtils.logEvent("BackgroundChanger");
                    AppConfig.pendingText = " ";
                    startActivity(new Intent(activity, BackgroundActivity.class).putExtra("main", true));
                }
            });
        }
    }





    /**
     * Only a successful capture carrying CAMERA_REQUEST_CODE is handled; cancelled captures and
     * other request codes do nothing here. The image is reopened by path through the fixed
     * FileProvider authority, not read from the result intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST_CODE && resultCode == RESULT_OK) {
            if (currentPhotoPath != null) {
                File file = new File(currentPhotoPath);
                Uri uri = FileProvider.getUriForFile(activity, "selberel.bokehphotoeditor.provider", file);
                Log.e("MyApplication", " Main Act -->  FileProvider.getUriForFile Selected image  ---> " + uri);
                if (uri != null) {
                    // Routes by the tag stored in showChooserSheet. Cartoon, auto blur, photo
                    // frame and background each open their own editor, and anything else is the
                    // template route. For example, tapping the cartoon tile and shooting a photo
                    // opens CartoonActivity with the URI as a string in cartoonBmp and isCapture
                    // true.
                    if (AppConfig.pendingText.equals(AppConfig.cartoonEffect)) {
                        Log.e("MyApplication", " Main Act --> Uri selectedImage NOT NULL  Catroon ACtivity  ---> ");
                        startActivity(new Intent(activity, CartoonActivity.class)
                                .putExtra("cartoonBmp", uri.toString()).putExtra("isCapture", true));
                    } else if (AppConfig.pendingText.equals(AppConfig.bgAutoBlurTag)) {
                        Log.e("MyApplication", " Main Act -->From Auto Bulur");
                        // The img extra travels as a Uri object in the auto blur and template
                        // branches but as a string in the frame and background branches, so each
                        // receiving screen must read the type sent here.
                        startActivity(new Intent(this, StillCutPhotoActivity.class).putExtra("img", uri).putExtra("isBlur", true)
                                .putExtra("string", "strBlur").putExtra("isCapture", true));
                    } else if (AppConfig.pendingText.equals(AppConfig.photoFrameTag)) {
                        Log.e("MyApplication", " Main Act --> URI From Photo-Fram");
                        startActivity(new Intent(this, FrameActivity.class).putExtra("img", uri.toString()).putExtra("isCapture", true));
                    } else if (AppConfig.pendingText.equals("bg")) {
                        Log.e("MyApplication", " Main Act --> URi From BG");
                        startActivity(new Intent(this, StillCutPhotoActivity.class).putExtra("img", uri.toString()).putExtra("isCapture", true).putExtra("isEffect", true));
                    } else {
                        Log.e("MyApplication", " Main Act --> Uri From ELSE");
                        // With no template selected, the capture is dropped and no screen opens.
                        if (selectedTemplate != null) {
                            // if From templates Click then
                            SetEffectActivity.categoryId = selectedTemplate.getIdKey();
                            startActivity(new Intent(this, StillCutPhotoActivity.class).putExtra("img", uri)
                                    .putExtra("isEffect", true).putExtra("string", "strEffect").putExtra("isCapture", true));
                        }
                    }
                }
            } else {
                // currentPhotoPath is null when no capture file was created. The user is asked to
                // shoot again.
                AppUtils.showToast(activity, "Please Click Photo Again");
            }
        }
    }



    /**
     * The camera app may outlive this activity, so the path of the file it writes into is kept.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // This key must match the one read in onCreate.
        outState.putString("currentPhotoPath", currentPhotoPath);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. The saved photo path is restored first, so a capture result
        // delivered after recreation can find its file. The content view and the activity field
        // must be set before initViews, and apiService must exist before loadTemplates uses it.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            currentPhotoPath = savedInstanceState.getString("currentPhotoPath");
        }
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        sharedHelper = AppPreferences.from(this);
        setContentView(binding.getRoot());
        activity = MainActivity.this;
        initViews();
        this.apiService = ApiClient.getClient().create(ApiService.class);
        loadTemplates();
        // Native ads load here only when getOnAdsResume is false; when it is true, onResume loads
        // them instead on every resume.
        if (!com.allara.bokeh.utils.AppUtils.sharedPreferencesHelper.getOnAdsResume()) {
            loadNativeAds();
        }
    }

    private void loadNativeAds() {
        // Both native slots are filled only when LIST_VIEW_PER_AD is non-zero and the native-ad
        // flag is on; otherwise both containers are hidden.
        if (com.allara.bokeh.utils.AppConfig.LIST_VIEW_PER_AD != 0 && com.allara.bokeh.utils.AppUtils.sharedPreferencesHelper.getNativeAdShow()) {
            AdManager.getInstance(activity).showNativeAd(binding.nativeBigAdLayout.nativeAdContainer, AdConfig.NativeAdType.NATIVE_BIG);
            AdManager.getInstance(activity).showNativeAd(binding.nativeMedium.getRoot(), AdConfig.NativeAdType.NATIVE_MEDIUM);
        } else {
            binding.nativeBigAdLayout.nativeAdContainer.setVisibility(View.GONE);
            binding.nativeMedium.getRoot().setVisibility(View.GONE);
        }

    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Handles the camera request from onClick. Each CAMERA grant dismisses the sheet and
        // starts the capture, and a denied CAMERA or READ_EXTERNAL_STORAGE entry sets the flag
        // that leads to the never-ask-again check.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean neverAskAgainSelected = false;
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // On SDK 33 and above the array holds CAMERA and the two READ_MEDIA entries, and
                // only CAMERA is tested for denial, so denying media reads alone raises no flag.
                // Below 33, denying READ_EXTERNAL_STORAGE raises the flag even when CAMERA was
                // granted and the capture has already started.
                for (int i = 0; i < permissions.length; i++) {
                    if (permissions[i].equals(Manifest.permission.CAMERA) && grantResults[i] != PackageManager.PERMISSION_GRANTED
                            || permissions[i].equals(Manifest.permission.READ_EXTERNAL_STORAGE) && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        Log.e("MyApplication", "onRequestPermissionsResult: inside IF");
                        neverAskAgainSelected = true;
                    } else {
                        Log.e("MyApplication", "onRequestPermissionsResult: inside ELSE");
                        if (permissions[i].equals(Manifest.permission.CAMERA) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            bottomSheetDialog.dismiss();
                            Log.e("MyApplication", "launchCameraIntent: inside ELSE");
                            dispatchTakePicture();
                        }
                    }
                }
                // If permission denied
                if (neverAskAgainSelected) {
                    // check never ask again
                    boolean shouldProvideRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
                    // When Android reports that no rationale is due for CAMERA, an alert offers
                    // the settings screen or cancel, and the method returns right after showing
                    // it.
                    if (shouldProvideRationale) {
                        // denied case
                    } else {
                        // never ask again case
                        new AlertDialog.Builder(this)
                                .setMessage(getString(R.string.camera_permission_rationale))
                                .setPositiveButton(getString(R.string.settings), this::openAppSettings)
                                .setNegativeButton(getString(R.string.cancel), this::onRationaleCancel)
                                .create().show();
                        return;
                    }
                }
                break;
        }
    }

    /**
     * Both popup handlers call cancel rather than dismiss, so the popup's OnCancelListener records
     * that it was seen.
     */
    private static void closeDialog(Dialog dialog, View v) {
        dialog.cancel();
    }

    private static void cancelDialog(Dialog dialog, View view) {
        dialog.cancel();
    }

    /**
     * Opens the system app-details settings page for this package, where the user can grant the
     * camera permission after choosing never ask again.
     */
    private void openAppSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.parse("package:" + getPackageName());
        intent.setData(uri);
        startActivityForResult(intent, 200);
        startActivity(intent);
    }

    /**
     * Does nothing when no app can handle ACTION_IMAGE_CAPTURE. If the file cannot be created, a
     * toast says so and nothing is launched.
     */
    private void dispatchTakePicture() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(this.getPackageManager()) != null) {
            Log.e("MyApplication", "takePictureIntent ! NUll: ");
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                Log.e("MyApplication", "IOException: " +ex);
                AppUtils.showToast(activity, "Unable to open camera");
            }
            if (photoFile != null) {
                Log.e("MyApplication", "photoFile  ! NUll: ");
                Uri photoURI = FileProvider.getUriForFile(MainActivity.this, "selberel.bokehphotoeditor.provider", photoFile);
                Log.e("MyApplication", "photoURI from Provider  ---->: " +photoURI);
                // EXTRA_OUTPUT makes the camera write the full image into photoFile, which is why
                // onActivityResult reads from currentPhotoPath.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 0);
                activity.startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE);
            }
        }
    }


    /**
     * The dialog is dismissed first in every case. A rewarded result grants the Pro template
     * straight away. Otherwise handleAdClick gets a second try: if that ad shows, the template is
     * still granted, and if none shows, a not-available toast is the only outcome.
     */
    private void onRewardAdResult(Dialog dialog, StyleItem selectedItem, boolean rewarded) {
        Log.e("MyApplication", "AdMobRewardedAd AdShow -> " +rewarded);
        dialog.dismiss();
        if (rewarded) {
            Log.e("MyApplication", "AdMobRewardedAd AdShow Enter -> ");
            showChooserSheet(false,"template");
            selectedTemplate = selectedItem;
        } else {
            Log.e("MyApplication", "AdMobRewardedAd AdShow Else -> ");
            AdManager.getInstance(activity).handleAdClick(new AdCallback() {
                @Override
                public void onAdFinished(boolean isAdShowed) {
                    if (isAdShowed) {
                        showChooserSheet(false,"template");
                        selectedTemplate = selectedItem;
                    } else {
                        AppUtils.showToast(activity, getString(R.string.video_ad_notAvilable));
                    }
                }
            }, AdConfig.AdPlacement.MAIN_CLICK);
        }
    }

    private String[] getCameraPermissions() {
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (com.allara.bokeh.utils.AppUtils.sharedPreferencesHelper.getOnAdsResume()) {
            loadNativeAds();
        }
    }

    /**
     * Thin wrapper over ContextCompat.checkSelfPermission, used by the permission scans above.
     */
    private static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Declining in the never-ask-again alert finishes this screen.
     */
    private void onRationaleCancel(DialogInterface dialog, int which) {
        finish();
    }
}

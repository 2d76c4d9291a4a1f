/*
 * Tints the status and navigation bars to the app background colour with dark status-bar icons,
 * and keeps three boolean flags across activity recreation. The flags are written into the
 * saved-instance Bundle and read back in onCreate. Subclasses can reach only loadedData directly.
 */
package selberel.bokehphotoeditor.collagemaker.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.Activity.BaseActivity;

public abstract class AdAwareBaseActivity extends BaseActivity {
    private boolean loadedAds = false;
    protected boolean loadedData = false;
    private boolean shownAds = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getResources().getColor(R.color.bg_color));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.bg_color));
        // On a fresh launch the bundle is null, so all three flags keep their false defaults.
        if (savedInstanceState != null) {
            loadedAds = savedInstanceState.getBoolean("mLoadedAds");
            loadedData = savedInstanceState.getBoolean("mLoadedData");
            shownAds = savedInstanceState.getBoolean("mShownAds");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("mLoadedAds", loadedAds);
        outState.putBoolean("mLoadedData", loadedData);
        outState.putBoolean("mShownAds", shownAds);
    }

}

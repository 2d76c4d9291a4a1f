/*
 * Sets up process-wide state in onCreate. It records itself as the static instance, builds the
 * shared preference and ad helpers, swaps the monospace font for a bundled one, and loads the app
 * font. It then starts Firebase with crash collection on and stores an analytics instance.
 */
package selberel.bokehphotoeditor.editor.util;

import android.content.Context;
import android.graphics.Typeface;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allara.bokeh.utils.AppUtils;

import ads.AdStateManager;


public class MyApp extends AppUtils {
    Context context;
    private static MyApp instance;
    public static Typeface appFont;
    public static AppPreferences prefs;
    public static AdStateManager adHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // getInstance returns null until this line has run.
        instance = this;

        prefs = AppPreferences.from(this);
        adHelper = AdStateManager.from(this);


        // This font is read from the assets root, while appFont comes from the fonts subfolder.
        FontReplacer.overrideFont(this, "MONOSPACE", "Nirmala.ttf");
        appFont = Typeface.createFromAsset(getAssets(), "fonts/ABeeZee.ttf");


        // Firebase is initialised before the Crashlytics and Analytics instances are requested.
        FirebaseApp.initializeApp(this);
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        FirebaseAnalytics.getInstance(this);

        // The full name is needed because the simple name AppUtils refers to the imported
        // superclass, not to this package's class.
        selberel.bokehphotoeditor.editor.util.AppUtils.analytics = FirebaseAnalytics.getInstance(this);

    }

    public static MyApp getInstance() {
        return instance;
    }

}

package h8;

import android.content.Context;

import selberel.bokehphotoeditor.editor.util.MyApp;

/** The application context for code that has no Context at hand. */
public class AppContextHolder {
    public static Context getContext() {
        return MyApp.getInstance();
    }
}

package com.allara.bokeh.utils;

import android.util.Log;

/** Thin wrapper over android.util.Log used by the splash. */
public class LogUtils {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}

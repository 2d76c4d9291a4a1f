/*
 * Works out two folder paths and creates the folders: a temp folder under the app's private files
 * area, and a folder named after the app on external storage. The constructor fills the static
 * paths. Until one instance has been built, getTempDirPath returns "null/".
 */
package selberel.bokehphotoeditor.editor.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import selberel.bokehphotoeditor.R;

public class AppDirectories {
    public static String appDirPath;
    public static String tempDirPath;

    /**
     * Every new instance overwrites the shared static paths.
     */
    public AppDirectories(Context context) {
        tempDirPath = context.getFilesDir().getPath() + "/temp";
        appDirPath = Environment.getExternalStorageDirectory() + "/" + context.getResources().getString(R.string.app_name);
        createDirectories();
    }

    private static void createDirectories() {
        File dirTemp = new File(tempDirPath);
        File dirApp = new File(appDirPath);
        // mkdirs also creates any missing parent folders. The exists test skips the call when the
        // folder is already there.
        if (!dirTemp.exists())
            dirTemp.mkdirs();
        if (!dirApp.exists())
            dirApp.mkdirs();
    }



    /**
     * The separator is added so a caller can append a file name straight away.
     */
    public static String getTempDirPath() {
        return tempDirPath + File.separator;
    }
}

package norvania.photoeditor.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** File paths of picked images. */
public class FileUtils {
    /** The file path of a file or MediaStore URI; other URIs are kept as they are. */
    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) return cursor.getString(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri.toString();
    }
}

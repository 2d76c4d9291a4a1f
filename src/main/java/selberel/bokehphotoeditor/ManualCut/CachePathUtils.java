/*
 * Builds file paths for cached mask data in a folder under the public Pictures directory, naming
 * each file from the hash code of a given name.
 */
package selberel.bokehphotoeditor.ManualCut;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class CachePathUtils
{
    public static String getCachePath(Context context, String name)
    {
        return getCacheDirectory(context) + hashFileName(name);
    }

    /**
     * String.hashCode maps the same name to the same file every time. A negative hash drops its
     * minus sign and takes the "Mask_n" prefix: -12345 gives "Mask_n12345.data" and 12345 gives
     * "Mask_12345.data". Different names can still share a hash.
     */
    public static String hashFileName(String name)
    {
        int hash = name.hashCode();
        String filename = "Mask_" + hash;
        if (hash < 0)
        {
            filename = "Mask_n" + ("" + hash).substring(1);
        }
        return filename + ".data";
    }

    /**
     * The result ends with a separator, so getCachePath appends the file name directly.
     */
    public static String getCacheDirectory(Context context)
    {
        StringBuilder dest = new StringBuilder();
        dest.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString());
        dest.append(File.separator);
        // string resource used as the folder name under Pictures
        dest.append(context.getString(2131689549));
        dest.append(File.separator);
        dest.append("Cache");
        dest.append(File.separator);
        return dest.toString();
    }
}

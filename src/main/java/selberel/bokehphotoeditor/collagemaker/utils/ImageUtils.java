package selberel.bokehphotoeditor.collagemaker.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/** Size conversions and thumbnail loading of the collage screens. */
public class ImageUtils {
    /** Longest side of a saved collage, in pixels. */
    private static final float OUTPUT_SIZE = 1920f;

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Factor from the on-screen collage size to the saved one; never below 1. */
    public static float calculateOutputScale(int width, int height) {
        return Math.max(1f, OUTPUT_SIZE / Math.max(1, Math.max(width, height)));
    }

    /** Loads a thumbnail given as a URL, "assets://" path or file path. */
    public static void loadImage(Context context, ImageView imageView, String path) {
        if (path == null || path.isEmpty()) return;
        if (path.startsWith("assets://")) {
            Glide.with(context).load(Uri.parse("file:///android_asset/" + path.substring(9))).into(imageView);
        } else if (path.startsWith("http://") || path.startsWith("https://")) {
            Glide.with(context).load(path).into(imageView);
        } else {
            Glide.with(context).load(new File(path)).into(imageView);
        }
    }
}

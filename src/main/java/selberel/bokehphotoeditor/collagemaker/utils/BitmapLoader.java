package selberel.bokehphotoeditor.collagemaker.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Decodes photos from file paths and content URIs, scaled down to a bounded size. */
public class BitmapLoader {
    private static final int MAX_SIZE = 2048;

    public static Bitmap loadFromPath(String path) {
        // Null options decode at full size, with no downscaling.
        return decodeFile(path, null);
    }

    public static Bitmap loadBitmap(String path) {
        return loadBitmap(null, path);
    }

    /** A path that starts with a scheme ("content:", "file:") is read through the resolver, "assets://" from the assets. */
    public static Bitmap loadBitmap(Context context, String path) {
        if (path == null || path.isEmpty()) return null;
        if (context != null && path.startsWith("assets://")) {
            try (InputStream in = context.getAssets().open(path.substring(9))) {
                return BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        if (context != null && path.contains(":")) {
            return decode(context, Uri.parse(path), MAX_SIZE);
        }
        // The first pass fills only outWidth and outHeight; the second, with the sample set, reads
        // the pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decodeFile(path, options);
        options.inSampleSize = sampleSize(options, MAX_SIZE);
        options.inJustDecodeBounds = false;
        return decodeFile(path, options);
    }

    private static Bitmap decodeFile(String path, BitmapFactory.Options options) {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Drawable load(Context context, Uri uri) {
        Bitmap bitmap = decode(context, uri, MAX_SIZE);
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }

    private static Bitmap decode(Context context, Uri uri, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = sampleSize(options, maxSize);
            options.inJustDecodeBounds = false;
            // The bounds pass used up the first stream, so a fresh one is opened for the pixels.
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * For a 5000 x 3000 photo, 5000 > 2048 gives 2, 2500 > 2048 gives 4, and 1250 stops the loop,
     * so it decodes near 1250 x 750.
     */
    private static int sampleSize(BitmapFactory.Options options, int maxSize) {
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > maxSize) sample *= 2;
        return sample;
    }
}

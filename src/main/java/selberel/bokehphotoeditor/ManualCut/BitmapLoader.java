/*
 * Decodes an image from a content Uri or a raw resource into a bitmap whose longer side is capped
 * at a requested size: it subsamples while decoding, then scales to the exact size. The
 * asynchronous path starts at loadBitmapAsync, which creates the static singleton if needed, gives
 * it a new single-thread executor, stores the source and callback on it, and submits a LoadTask.
 * The task copies those fields, decodes on the executor thread and posts the result through a
 * Handler. The wrapping callback releases the singleton before passing the bitmap on, so the
 * source and callback must be set before execute is called.
 */
package selberel.bokehphotoeditor.ManualCut;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BitmapLoader
{

    /**
     * Shared loader; ensureInstance creates it on demand and release sets it back to null.
     */
    private static BitmapLoader instance;
    /**
     * loadBitmapAsync always stores a CallbackWrapper here, so delivering a result also runs
     * release.
     */
    LoadCallback callback;
    private Context context;
    private ExecutorService executor;
    /**
     * A Handler built with no Looper argument binds to the Looper of the constructing thread, so
     * results are delivered on the thread that first ran ensureInstance.
     */
    private final Handler mainHandler = new Handler();
    private int reqSize;
    private int resourceId;
    private int sampleSize = 1;
    private Uri uri;

    /**
     * Runs on the executor thread, decodes uri at reqSize, then hands the bitmap (null on
     * failure) to mainHandler so the callback runs on the handler's thread.
     */
    public class LoadTask implements Runnable

    {
        final LoadCallback taskCallback;
        final Context taskContext;
        final Uri taskUri;
        final int taskReqSize;

        /**
         * Copies the loader's current fields when the task is built, so a later setSource or
         * setCallback on the singleton cannot change a task that is already queued.
         */
        LoadTask() {
            this.taskCallback = callback;
            this.taskContext = context;
            this.taskUri = uri;
            this.taskReqSize = reqSize;
        }

        class ResultPoster implements Runnable
        {
            final Bitmap bitmap;

            ResultPoster(Bitmap bitmap) {
                this.bitmap = bitmap;
            }

            @Override
            public void run() {
                // The callback captured when the task was built receives this result.
                LoadCallback loadCallback = taskCallback;
                if (loadCallback != null) {
                    loadCallback.onBitmapLoaded(bitmap);
                }
            }
        }

        @Override
        public void run() {
            // decodeScaledUri returns null on any exception and that null is still posted, so
            // every task calls its callback exactly once.
            mainHandler.post(new ResultPoster(decodeScaledUri(taskContext, taskUri, taskReqSize)));
        }
    }
    /**
     * Receives the decoded bitmap, or null when opening or decoding failed.
     */
    public interface LoadCallback
    {
        void onBitmapLoaded(Bitmap bitmap);
    }

    public static class CallbackWrapper implements LoadCallback
    {
        final LoadCallback callback;

        CallbackWrapper(LoadCallback loadCallback) {
            this.callback = loadCallback;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap) {
            // Releasing first shuts down this load's executor and clears the singleton, so a load
            // started from inside the callback gets a new instance.
            BitmapLoader.release();
            this.callback.onBitmapLoaded(bitmap);
        }
    }
    /**
     * ExecutorService.shutdown lets a running task finish and only refuses new submissions;
     * calling this when no instance exists does nothing.
     */
    public static void release() {
        BitmapLoader bitmapLoader = instance;
        if (bitmapLoader != null) {
            bitmapLoader.shutdownExecutor();
        }
        instance = null;
    }

    public static void loadBitmapAsync(Context context, Uri uri, int reqSize, LoadCallback loadCallback) {
        // ensureInstance also replaces any existing executor, so every call works with a new
        // single-thread pool.
        ensureInstance();
        BitmapLoader loader = getInstance();
        loader.setSource(context, uri, reqSize);
        loader.setCallback(new CallbackWrapper(loadCallback));
        loader.execute();
    }

    /**
     * With inJustDecodeBounds only the size fields of the options are filled and no pixels are
     * allocated; the recycle check covers the case where a bitmap is returned anyway.
     */
    public static BitmapFactory.Options readResourceBounds(Resources resources, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap decodeResource = BitmapFactory.decodeResource(resources, resId, options);
        if (decodeResource != null && !decodeResource.isRecycled()) {
            decodeResource.recycle();
        }
        return options;
    }

    /**
     * The parameter me is the required width. Each side's ratio is rounded, not floored, and the
     * larger result wins. Example: a 4000x3000 image with limits 1000x1000 gives ratios 4.0 and
     * 3.0, so the sample size is 4. A 1500-wide image with a limit of 1000 gives 1.5, which rounds
     * to 2. If neither side exceeds its limit, the sample size is 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int me, int reqHeight) {
        int inSampleSize;
        int height = options.outHeight;
        int outWidth = options.outWidth;
        if (outWidth > me || height > reqHeight) {
            float ww =  (float) outWidth / (float) me ;
            float hh =  (float) height / (float) reqHeight ;
            inSampleSize =  Math.round(hh);
            int round = Math.round(ww);
            if (inSampleSize < round) {
                inSampleSize = round;
            }
        } else {
            inSampleSize = 1;
        }
        return inSampleSize;
    }


    /**
     * reqWidth serves as both decode limits and as the final longest-side cap; any exception
     * yields null.
     */
    public static Bitmap decodeScaledResource(Context context, int resId, int reqWidth) {
        BitmapFactory.Options bitmapFactoryOptions;
        Bitmap bitmap;
        bitmapFactoryOptions = readResourceBounds(context.getResources(), resId);
        try {
            InputStream openRawResource = context.getResources().openRawResource(resId);
            // Reusing the bounds options passes outWidth and outHeight on to
            // calculateInSampleSize.
            bitmap = decodeSampledStream(openRawResource, bitmapFactoryOptions, reqWidth, reqWidth);
            openRawResource.close();
            return rotateAndScale(bitmap, 0, reqWidth);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Opens the Uri twice because the bounds pass consumes the first stream; the second, unread
     * stream is the one actually decoded.
     */
    private static Bitmap decodeScaledUri(Context context, Uri uri, int reqSize) {
        try {
            InputStream boundsStream = context.getContentResolver().openInputStream(uri);
            BitmapFactory.Options options = readStreamBounds(boundsStream);
            boundsStream.close();
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            Bitmap bitmap = decodeSampledStream(inputStream, options, reqSize, reqSize);
            inputStream.close();
            // An orientation of 0 skips rotation, so rotateAndScale only caps the size here.
            return rotateAndScale(bitmap, 0, reqSize);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the "_data" column of the first row and returns an empty string when the cursor is
     * null or has no rows; getColumnIndexOrThrow throws if that column is absent.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        String str = "";
        Cursor query = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
        if (query != null && query.moveToFirst()) {
            str = query.getString(query.getColumnIndexOrThrow("_data"));
        }
        if (query != null) {
            query.close();
        }
        return str;
    }

    public static void ensureInstance() {
        if (instance == null) {
            instance = new BitmapLoader();
        }
        instance.resetExecutor();
    }

    /**
     * Only reads the header; the stream is consumed and cannot be reused for the pixel decode.
     */
    public static BitmapFactory.Options readStreamBounds(InputStream inputStream) {
        BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options();
        bitmapFactoryOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(inputStream, null, bitmapFactoryOptions);
        return bitmapFactoryOptions;
    }

    /**
     * Rotates when orientation is neither -1 nor 0, then scales so the longer side is at most
     * targetSize while keeping the aspect ratio. Example: 3000x2000 with target 1000 gives an
     * aspect of 1.5, width 1000 and height 666 after int truncation; a square image takes the else
     * branch.
     */
    protected static Bitmap rotateAndScale(Bitmap bitmap, int orientation, int targetSize) {
        Bitmap source = bitmap;
        if (orientation != -1 && orientation != 0) {
            Matrix matrix = new Matrix();
            matrix.setRotate((float) orientation, (float) bitmap.getWidth(), (float) bitmap.getHeight());
            source = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // When rotation made a new bitmap, the original is recycled here.
            if (!(source == bitmap || bitmap.isRecycled())) {
                bitmap.recycle();
            }
        }
        int scaledW = source.getWidth();
        int scaledH = source.getHeight();
        int longestSide = Math.max(source.getWidth(), source.getHeight());
        if (longestSide >= targetSize) {
            float aspect = ((float) source.getWidth()) / ((float) source.getHeight());
            // clamp the longer side to targetSize and keep the aspect ratio
            if (aspect > 1.0f) {
                int side = scaledW <= targetSize ? scaledW : targetSize;
                scaledH = ((int) (((float) side) / aspect));
                scaledW = side;
            } else {
                int side = scaledH <= targetSize ? scaledH : targetSize;
                scaledW = ((int) (((float) side) * aspect));
                scaledH = side;
            }
        }
        Bitmap scaled = null;
        // On OutOfMemoryError this retries at 90%, then 80%, then 60% of the target size; the last
        // attempt is not caught, so an error there propagates to the caller.
        try {
            scaled = Bitmap.createScaledBitmap(source, scaledW, scaledH, true);
        } catch (OutOfMemoryError e) {
            try {
                scaled = Bitmap.createScaledBitmap(source, (int) (((float) scaledW) * 0.9f), (int) (((float) scaledH) * 0.9f), true);
            } catch (OutOfMemoryError e2) {
                try {
                    scaled = Bitmap.createScaledBitmap(source, (int) (((float) scaledW) * 0.8f), (int) (((float) scaledH) * 0.8f), true);
                } catch (OutOfMemoryError e3) {
                    scaled = Bitmap.createScaledBitmap(source, (int) (((float) scaledW) * 0.6f), (int) (((float) scaledH) * 0.6f), true);
                }
            }
        }
        int width = scaled.getWidth();
        int height = scaled.getHeight();
        Log.v("t", String.valueOf(width) + height);
        // The source is recycled whenever a different bitmap is returned, so callers must not use
        // the bitmap they passed in afterwards.
        if (!(source == scaled)) {
            source.recycle();
        }
        return scaled;
    }

    /**
     * options must come from a bounds-only decode of the same image and the stream must be unread;
     * the options are changed in place for the real decode.
     */
    public static Bitmap decodeSampledStream(InputStream inputStream, BitmapFactory.Options options, int reqWidth, int reqHeight) {
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        return BitmapFactory.decodeStream(inputStream, null, options);
    }

    /**
     * Also drops the Context reference held for the next task.
     */
    public void shutdownExecutor() {
        if (this.executor != null) {
            this.executor.shutdown();
        }
        this.context = null;
    }


    /**
     * A one-thread pool runs submitted tasks one at a time in order.
     */
    public void resetExecutor() {
        if (this.executor != null) {
            shutdownExecutor();
        }
        this.executor = Executors.newFixedThreadPool(1);
    }

    public void setSource(Context context, Uri uri, int reqSize) {
        this.context = context;
        this.uri = uri;
        this.reqSize = reqSize;
        this.sampleSize = 1;
    }

    public static BitmapLoader getInstance() {
        return instance;
    }

    public void execute() {
        // The executor must come from resetExecutor and must not be shut down yet; after
        // shutdownExecutor the pool rejects the submission.
        this.executor.submit(new LoadTask());
    }

    public void setCallback(LoadCallback loadCallback) {
        this.callback = loadCallback;
    }


}

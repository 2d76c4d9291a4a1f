package selberel.bokehphotoeditor;

import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import jp.co.cyberagent.android.gpuimage.GPUImage;

/**
 * Stands in for the GPU: GPUImage's off-screen filter pass (getBitmapWithFilterApplied renders
 * through an EGL PixelBuffer), which Robolectric lacks. Registered for every run in
 * robolectric.properties. Plain: it hands back a copy of the picture it is given, unfiltered.
 */
@Implements(GPUImage.class)
public class ShadowGPUImage {

    @Implementation
    protected Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }
}

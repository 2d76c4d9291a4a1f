// Stand-in for androidx.renderscript (not served): a Gaussian blur of the input allocation into
// the output one, done in plain Java. As on the platform, the radius must be above 0, is capped at 25,
// and the Gaussian's sigma is 0.4 * radius + 0.6.
package androidx.renderscript;

import android.graphics.Bitmap;

public class ScriptIntrinsicBlur {
    private Allocation input;
    private float radius = 5f;

    public static ScriptIntrinsicBlur create(RenderScript rs, Element element) {
        return new ScriptIntrinsicBlur();
    }

    public void setInput(Allocation input) {
        this.input = input;
    }

    public void setRadius(float radius) {
        if (radius <= 0) {
            throw new IllegalArgumentException("Radius out of range (0 < r <= 25).");
        }
        this.radius = Math.min(radius, 25f);
    }

    public void forEach(Allocation output) {
        Bitmap src = input.bitmap;
        int w = src.getWidth();
        int h = src.getHeight();
        int[] pixels = new int[w * h];
        src.getPixels(pixels, 0, w, 0, 0, w, h);

        int r = (int) Math.ceil(radius);
        float sigma = 0.4f * radius + 0.6f;
        float[] kernel = new float[2 * r + 1];
        float sum = 0;
        for (int i = -r; i <= r; i++) {
            kernel[i + r] = (float) Math.exp(-(i * i) / (2 * sigma * sigma));
            sum += kernel[i + r];
        }
        for (int i = 0; i < kernel.length; i++) {
            kernel[i] /= sum;
        }
        int[] pass = new int[w * h];
        blur(pixels, pass, w, h, kernel, r, 1, w);
        blur(pass, pixels, h, w, kernel, r, w, 1);
        output.bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /** One 1-D pass along lines of length n (step between pixels) over count lines (lineStep). */
    private static void blur(int[] in, int[] out, int n, int count, float[] kernel, int r, int step, int lineStep) {
        for (int line = 0; line < count; line++) {
            int base = line * lineStep;
            for (int i = 0; i < n; i++) {
                float a = 0, red = 0, green = 0, blue = 0;
                for (int k = -r; k <= r; k++) {
                    int j = Math.min(n - 1, Math.max(0, i + k));
                    int c = in[base + j * step];
                    float f = kernel[k + r];
                    a += f * (c >>> 24);
                    red += f * ((c >> 16) & 0xFF);
                    green += f * ((c >> 8) & 0xFF);
                    blue += f * (c & 0xFF);
                }
                out[base + i * step] = (Math.round(a) << 24) | (Math.round(red) << 16) | (Math.round(green) << 8) | Math.round(blue);
            }
        }
    }
}

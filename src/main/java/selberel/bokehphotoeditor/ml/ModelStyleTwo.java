/*
 * Loads cartoon style two; with the constructor private, create is the only way in, and it throws
 * IOException when the model cannot be read.
 */
package selberel.bokehphotoeditor.ml;

import android.content.Context;

import java.io.IOException;

/** Cartoon style two, from the asset model_style_two.tflite. */
public final class ModelStyleTwo extends CartoonStyleModel {
    private ModelStyleTwo(Context context) throws IOException {
        super(context, "model_style_two.tflite");
    }

    public static ModelStyleTwo create(Context context) throws IOException {
        return new ModelStyleTwo(context);
    }
}

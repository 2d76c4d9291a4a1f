/*
 * Loads cartoon style one; with the constructor private, create is the only way in, and it throws
 * IOException when the model cannot be read.
 */
package selberel.bokehphotoeditor.ml;

import android.content.Context;

import java.io.IOException;

/** Cartoon style one, from the asset model_style_one.tflite. */
public final class ModelStyleOne extends CartoonStyleModel {
    private ModelStyleOne(Context context) throws IOException {
        super(context, "model_style_one.tflite");
    }

    public static ModelStyleOne create(Context context) throws IOException {
        return new ModelStyleOne(context);
    }
}

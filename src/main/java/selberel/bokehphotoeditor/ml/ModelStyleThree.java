/*
 * Loads cartoon style three; with the constructor private, create is the only way in, and it
 * throws IOException when the model cannot be read.
 */
package selberel.bokehphotoeditor.ml;

import android.content.Context;

import java.io.IOException;

/** Cartoon style three, from the asset model_style_three.tflite. */
public final class ModelStyleThree extends CartoonStyleModel {
    private ModelStyleThree(Context context) throws IOException {
        super(context, "model_style_three.tflite");
    }

    public static ModelStyleThree create(Context context) throws IOException {
        return new ModelStyleThree(context);
    }
}

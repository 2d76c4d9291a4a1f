/*
 * Turns one image into one UINT8 image with a TensorFlow Lite model loaded from assets. process
 * resizes the image to the input tensor's height and width, scales pixels to [-1, 1] for float
 * inputs, runs the model, and maps float outputs back to 0–255 before wrapping them as a
 * TensorImage. close releases the loaded model.
 */
package selberel.bokehphotoeditor.ml;

import android.content.Context;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.common.TensorProcessor;
import org.tensorflow.lite.support.common.ops.CastOp;
import org.tensorflow.lite.support.common.ops.NormalizeOp;
import org.tensorflow.lite.support.image.ImageProcessor;
import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.support.image.ops.ResizeOp;
import org.tensorflow.lite.support.model.Model;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

import java.io.IOException;
import java.util.Collections;

/**
 * One cartoon style model: an image-to-image TensorFlow Lite model read from assets under the name
 * its subclass gives. Float models take and give pixels in [-1, 1].
 */
public abstract class CartoonStyleModel {
    private final Model model;

    CartoonStyleModel(Context context, String modelPath) throws IOException {
        model = Model.createModel(context, modelPath);
    }

    public Outputs process(TensorImage image) {
        // The shape is read as [batch, height, width, channels], so indices 1 and 2 are the target
        // height and width.
        int[] inputShape = model.getInputTensor(0).shape();
        DataType inputType = model.getInputTensor(0).dataType();
        ImageProcessor.Builder input = new ImageProcessor.Builder()
                .add(new ResizeOp(inputShape[1], inputShape[2], ResizeOp.ResizeMethod.BILINEAR));
        if (inputType == DataType.FLOAT32) {
            // (x − 127.5) / 127.5 maps 0 to −1, 127.5 to 0 and 255 to 1.
            input.add(new NormalizeOp(127.5f, 127.5f));
        }
        TensorImage inputImage = input.build().process(image);

        // The output buffer takes its shape and type from the model's output tensor, so the result
        // has the model's size, not the size of the image passed in.
        TensorBuffer output = TensorBuffer.createFixedSize(model.getOutputTensorShape(0), model.getOutputTensor(0).dataType());
        // Only input tensor 0 and output tensor 0 are fed and read.
        model.run(new Object[]{inputImage.getBuffer()}, Collections.singletonMap(0, output.getBuffer()));
        if (output.getDataType() == DataType.FLOAT32) {
            // Inverse of the input scaling: (x + 1) × 127.5, so −1 gives 0, 0 gives 127.5 and 1
            // gives 255, then cast to bytes.
            output = new TensorProcessor.Builder().add(new NormalizeOp(-1f, 1f / 127.5f))
                    .add(new CastOp(DataType.UINT8)).build().process(output);
        }
        TensorImage outputImage = new TensorImage(DataType.UINT8);
        outputImage.load(output);
        return new Outputs(outputImage);
    }

    public void close() {
        model.close();
    }

    public static class Outputs {
        private final TensorImage outputImage;

        Outputs(TensorImage outputImage) {
            this.outputImage = outputImage;
        }

        public TensorImage getOutputImage() {
            return outputImage;
        }
    }
}

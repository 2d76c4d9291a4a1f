// Plain stand-in for TfLiteVision of TensorFlow Lite in Google Play services (not served): the Play
// services TFLite runtime is not on this host, so initialize() always answers with a failed Task.
package org.tensorflow.lite.task.gms.vision;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tflite.client.TfLiteInitializationOptions;

public class TfLiteVision {
    public static Task<Void> initialize(Context context, TfLiteInitializationOptions options) {
        return Tasks.forException(new IllegalStateException("TensorFlow Lite in Google Play services is not available"));
    }
}

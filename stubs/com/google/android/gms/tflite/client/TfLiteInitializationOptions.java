// Plain stand-in for TfLiteInitializationOptions of TensorFlow Lite in Google Play services (not
// served): only the builder calls the code makes; TfLiteVision's stand-in reads no option.
package com.google.android.gms.tflite.client;

public class TfLiteInitializationOptions {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Builder setEnableGpuDelegateSupport(boolean enable) {
            return this;
        }

        public TfLiteInitializationOptions build() {
            return new TfLiteInitializationOptions();
        }
    }
}

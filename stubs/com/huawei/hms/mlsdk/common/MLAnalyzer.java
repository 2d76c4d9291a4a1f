// Stand-in for HMS ML Kit's MLAnalyzer base (HMS is not served): an analyzer turns a frame into results.
package com.huawei.hms.mlsdk.common;

import android.util.SparseArray;

public abstract class MLAnalyzer<T> {
    public abstract SparseArray<T> analyseFrame(MLFrame frame);
}

// Stand-in for the result that HMS ML Kit's native object tracker fills (HMS is not served): one box
// per "classifyId_trackingId_score" key.
package com.huawei.hms.mlkit.classify;

import android.graphics.Rect;

import java.util.HashMap;
import java.util.Map;

public class MultiObjectResult {
    public Map<String, Rect> hashMap = new HashMap<>();
}

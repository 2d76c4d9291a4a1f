// Stand-in for HMS ML Kit's KeepOriginal marker (HMS is not served): tells a shrinker to keep a name.
package com.huawei.hms.ml.common.utils;

public @interface KeepOriginal {
}

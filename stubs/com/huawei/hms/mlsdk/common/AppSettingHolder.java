// Stand-in for HMS ML Kit's AppSettingHolder (HMS is not served): an application key and a setting,
// equal when both are equal, used as a cache key.
package com.huawei.hms.mlsdk.common;

import java.util.Objects;

public final class AppSettingHolder<T> {
    private final String appKey;
    private final T setting;

    private AppSettingHolder(String appKey, T setting) {
        this.appKey = appKey;
        this.setting = setting;
    }

    public static <T> AppSettingHolder<T> create(String appKey, T setting) {
        return new AppSettingHolder<>(appKey, setting);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AppSettingHolder)) {
            return false;
        }
        AppSettingHolder<?> holder = (AppSettingHolder<?>) other;
        return Objects.equals(appKey, holder.appKey) && Objects.equals(setting, holder.setting);
    }

    @Override
    public int hashCode() {
        return Objects.hash(appKey, setting);
    }
}

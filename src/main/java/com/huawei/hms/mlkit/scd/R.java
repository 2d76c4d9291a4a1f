package com.huawei.hms.mlkit.scd;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131886117;

        private string() {
        }
    }
}

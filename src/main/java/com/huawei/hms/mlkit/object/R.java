package com.huawei.hms.mlkit.object;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int mlkit_apk = 0x7f0801e4;

        private drawable() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f120025;

        private string() {
        }
    }
}

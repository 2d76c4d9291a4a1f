package com.huawei.hms.mlsdk.scd;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int emui_color_gray_1 = 2131099828;
        public static final int emui_color_gray_10 = 2131099829;
        public static final int emui_color_gray_7 = 2131099830;

        private color() {
        }
    }

    public static final class id {
        public static final int enable_service_text = 2131362155;
        public static final int scroll_layout = 2131362786;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131558439;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886117;
        public static final int hms_apk_not_installed_hints = 2131886226;
        public static final int hms_bindfaildlg_message = 2131886227;
        public static final int hms_bindfaildlg_title = 2131886228;
        public static final int hms_confirm = 2131886229;
        public static final int hms_is_spoof = 2131886230;
        public static final int hms_spoof_hints = 2131886231;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Translucent = 2131951906;

        private style() {
        }
    }
}

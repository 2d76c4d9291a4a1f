package com.huawei.hms.mlsdk.faceverify;

public final class R {

    private R() {
    }

    public static final class id {

        private id() {
        }

        public static final int enable_service_text = 2131362155;

        public static final int scroll_layout = 2131362786;
    }

    public static final class layout {

        private layout() {
        }

        public static final int activity_endisable_service = 2131558439;
    }

    public static final class color {

        private color() {
        }

        public static final int emui_color_gray_1 = 2131099828;
        public static final int emui_color_gray_10 = 2131099829;
        public static final int emui_color_gray_7 = 2131099830;
    }

    public static final class string {

        private string() {
        }

        public static final int app_name = 2131886117;
        public static final int hms_bindfaildlg_message = 2131886227;
        public static final int hms_bindfaildlg_title = 2131886228;
        public static final int hms_confirm = 2131886229;

    }
}

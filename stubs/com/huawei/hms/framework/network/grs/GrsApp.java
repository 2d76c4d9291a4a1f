// Stand-in for HMS GRS's GrsApp (HMS is not served): no device brand is known here, so the brand
// prefix of asset paths is empty.
package com.huawei.hms.framework.network.grs;

public final class GrsApp {
    private static final GrsApp INSTANCE = new GrsApp();

    private GrsApp() {
    }

    public static GrsApp getInstance() {
        return INSTANCE;
    }

    public String getBrand(String separator) {
        return "";
    }
}

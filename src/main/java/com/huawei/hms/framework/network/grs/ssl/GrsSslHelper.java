/*
 * Supplies one shared hostname verifier and builds an SSL socket factory from a keystore asset.
 * The asset path joins the brand prefix from GrsApp with a fixed file name. Any I/O or crypto
 * setup failure is rethrown as an AssertionError.
 */
package com.huawei.hms.framework.network.grs.ssl;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;
import com.huawei.secure.android.common.ssl.i_2;
import com.huawei.secure.android.common.ssl.k_2;

import verifier.GrsHostnameVerifier;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public class GrsSslHelper {
	/**
	 * Created once at class load and handed to every caller.
	 */
	private static final HostnameVerifier hostnameVerifier = new GrsHostnameVerifier();

	public static HostnameVerifier getHostnameVerifier() {
		return hostnameVerifier;
	}

	public static SSLSocketFactory createSslSocketFactory(Context context) {
			try {
					// Trust store bundled in the brand-specific assets folder
					InputStream inStream = context.getAssets().open((GrsApp.getInstance().getBrand("/")) + "grs_sp.bks");
	
					k_2 sslParams = new k_2(inStream, "");

					return new i_2(sslParams);
			} catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
					// Callers get no checked exception and no fallback factory; setup failure
					// surfaces as an unchecked error.
					throw new AssertionError(e);
			}
	}
}

/* Stand-in for Firebase (not served): initialises nothing, records and sends nothing. */
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    public static FirebaseCrashlytics getInstance() {
        return new FirebaseCrashlytics();
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }
}

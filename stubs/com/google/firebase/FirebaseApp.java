/* Stand-in for Firebase (not served): initialises nothing, records and sends nothing. */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp();
    }
}

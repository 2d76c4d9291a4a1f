// Stand-in for Firebase's ValueEncoder (Firebase is not served): only the type that u3.ConfigBuilder names.
package com.google.firebase.encoders;

public interface ValueEncoder<T> {
}

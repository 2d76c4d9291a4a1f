// Stand-in for Firebase's ObjectEncoder (Firebase is not served): only the type that u3.ConfigBuilder names.
package com.google.firebase.encoders;

public interface ObjectEncoder<T> {
}

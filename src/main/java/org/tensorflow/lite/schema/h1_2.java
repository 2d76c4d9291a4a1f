/*
 * Declares an empty class with no fields or methods.
 */
package org.tensorflow.lite.schema;

public class h1_2 {
}

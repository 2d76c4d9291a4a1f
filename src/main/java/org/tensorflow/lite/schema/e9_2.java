/*
 * Empty class with no fields or methods.
 */
package org.tensorflow.lite.schema;

public class e9_2 {
}

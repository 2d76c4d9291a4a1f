/*
 * An empty class with no fields or methods of its own.
 */
package org.tensorflow.lite.schema;

public class z6_2 {
}

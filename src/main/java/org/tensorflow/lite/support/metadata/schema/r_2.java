/*
 * An empty class with no fields or methods of its own.
 */
package org.tensorflow.lite.support.metadata.schema;

public class r_2 {
}

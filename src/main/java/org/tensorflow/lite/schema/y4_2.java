/*
 * Declares an empty public class that holds no state or behavior.
 */
package org.tensorflow.lite.schema;

public class y4_2 {
}

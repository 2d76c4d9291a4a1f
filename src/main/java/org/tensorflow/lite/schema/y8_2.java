/*
 * An empty public class with no fields, methods or constructors declared.
 */
package org.tensorflow.lite.schema;

public class y8_2 {
}

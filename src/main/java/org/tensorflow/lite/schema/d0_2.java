/*
 * Empty class with no fields or methods.
 */
package org.tensorflow.lite.schema;

public class d0_2 {
}

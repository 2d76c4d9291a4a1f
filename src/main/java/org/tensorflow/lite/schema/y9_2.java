/*
 * Empty object form that x9_2's D creates and B accepts.
 */
package org.tensorflow.lite.schema;

public class y9_2 {
}

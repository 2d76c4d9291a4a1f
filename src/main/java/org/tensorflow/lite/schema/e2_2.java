/*
 * Declares an empty public class with no fields or methods.
 */
package org.tensorflow.lite.schema;

public class e2_2 {}

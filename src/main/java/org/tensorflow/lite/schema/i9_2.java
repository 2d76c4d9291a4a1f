/*
 * Holds one int array, null until b stores the given array, uncopied.
 */
package org.tensorflow.lite.schema;

public class i9_2 {
  private int[] a = null;
  public int[] a() { return a; }

  public void b(int[] value) { this.a = value; }
}

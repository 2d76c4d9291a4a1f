/*
 * Holds one int array, which is returned and replaced by reference.
 */
package org.tensorflow.lite.schema;

public class g9_2 {
  private int[] a = null;
  public int[] a() { return a; }

  public void b(int[] value) { this.a = value; }

}

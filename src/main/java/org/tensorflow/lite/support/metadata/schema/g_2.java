/*
 * Holds one array of b_2, null until b stores the given array, uncopied.
 */
package org.tensorflow.lite.support.metadata.schema;

public class g_2 {
  private b_2[] a = null;
  public b_2[] a() { return a; }

  public void b(b_2[] value) { this.a = value; }
}

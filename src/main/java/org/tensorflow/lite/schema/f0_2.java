/*
 * Holds one int, starting at 0; a() reads it and b(int) sets it.
 */
package org.tensorflow.lite.schema;

public class f0_2 {
  private int a = 0;
  public int a() { return a; }

  public void b(int value) { this.a = value; }
}

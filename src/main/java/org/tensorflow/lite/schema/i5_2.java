/*
 * Holds two ints, both 0 at first; a and b read them, c and d set them.
 */
package org.tensorflow.lite.schema;

public class i5_2 {
  private int a = 0;
  private int b = 0;
  public int a() { return a; }

  public int b() { return b; }

  public void c(int value) { this.a = value; }

  public void d(int value) { this.b = value; }
}

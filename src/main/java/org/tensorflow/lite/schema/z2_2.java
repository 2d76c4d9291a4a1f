/*
 * Holds a byte, an int and a byte, all 0 at first; a, b and c read them, and d, e and f set them.
 */
package org.tensorflow.lite.schema;

public class z2_2 {
  private byte a = 0;
  private int b = 0;
  private byte c = 0;
  public byte a() { return a; }

  public int b() { return b; }

  public byte c() { return c; }

  public void d(byte value) { this.a = value; }

  public void e(int value) { this.b = value; }

  public void f(byte value) { this.c = value; }
}

/*
 * Holds two bytes, both 0 at first; a and b read them, c and d set them.
 */
package org.tensorflow.lite.schema;

public class j0_2 {
  private byte a = 0;
  private byte b = 0;
  public byte a() { return a; }

  public byte b() { return b; }

  public void c(byte value) { this.a = value; }

  public void d(byte value) { this.b = value; }
}

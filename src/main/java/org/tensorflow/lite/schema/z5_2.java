/*
 * Holds a boolean and a byte, false and 0 at first; a and b read them, c and d set them.
 */
package org.tensorflow.lite.schema;

public class z5_2 {
  private boolean a = false;
  private byte b = 0;
  public boolean a() { return a; }

  public byte b() { return b; }

  public void c(boolean value) { this.a = value; }

  public void d(byte value) { this.b = value; }
}

/*
 * Holds a byte that starts at 0 and a boolean that starts true, each with one getter and one
 * setter.
 */
package org.tensorflow.lite.schema;

public class g_2 {
  private byte a = 0;
  private boolean b = true;
  public byte a() { return a; }

  public boolean b() { return b; }

  public void c(byte value) { this.a = value; }

  public void d(boolean value) { this.b = value; }

}

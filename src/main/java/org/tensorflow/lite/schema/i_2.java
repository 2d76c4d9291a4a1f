/*
 * Holds one byte, 0 at first; a reads it and b sets it.
 */
package org.tensorflow.lite.schema;

public class i_2 {
  private byte a = 0;
  public byte a() { return a; }

  public void b(byte value) { this.a = value; }
}

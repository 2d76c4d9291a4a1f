/*
 * Holds one byte, starting at 0, with one getter and one setter.
 */
package org.tensorflow.lite.schema;

public class h3_2 {
  private byte a = 0;
  public byte a() { return a; }

  public void b(byte value) { this.a = value; }

}

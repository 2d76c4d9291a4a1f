/*
 * Holds one long, starting at 0, with one getter and one setter.
 */
package org.tensorflow.lite.schema;

public class h0_2 {
  private long a = 0L;
  public long a() { return a; }

  public void b(long value) { this.a = value; }

}

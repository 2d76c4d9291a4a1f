/*
 * Holds a long, a byte, a d0_2 reference, four int arrays and a boolean array, each with one
 * getter and one setter. The setters keep the array reference they are given, without copying it.
 */
package org.tensorflow.lite.schema;

public class g5_2 {
  private long a = 0L;
  private int[] b = null;
  private int[] c = null;
  private org.tensorflow.lite.schema.d0_2 d = null;
  private int[] e = null;
  private byte f = 0;
  private boolean[] g = null;
  private int[] h = null;
  /**
   * Getters a to h and setters i to p cover fields d, e, f, b, h, g, a, c in that order. So a()
   * reads what i() writes, and g() reads what o() writes.
   */
  public org.tensorflow.lite.schema.d0_2 a() { return d; }

  public int[] b() { return e; }

  public byte c() { return f; }

  public int[] d() { return b; }

  public int[] e() { return h; }

  public boolean[] f() { return g; }

  public long g() { return a; }

  public int[] h() { return c; }

  public void i(org.tensorflow.lite.schema.d0_2 value) { this.d = value; }

  public void j(int[] value) { this.e = value; }

  public void k(byte value) { this.f = value; }

  public void l(int[] value) { this.b = value; }

  public void m(int[] value) { this.h = value; }

  public void n(boolean[] value) { this.g = value; }

  public void o(long value) { this.a = value; }

  public void p(int[] value) { this.c = value; }

}

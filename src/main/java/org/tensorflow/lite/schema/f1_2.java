/*
 * Holds seven values, five ints and two bytes, each with a getter and a setter that stores the
 * given value as is, with no checks.
 */
package org.tensorflow.lite.schema;

public class f1_2 {
  private int a = 0;
  /**
   * b and c start at 1 rather than 0, so an object that is never set reports 1 for both.
   */
  private int b = 1;
  private int c = 1;
  private byte d = 0;
  private byte e = 0;
  private int f = 0;
  private int g = 0;
  public int a() { return a; }

  public int b() { return b; }

  public int c() { return c; }

  public byte d() { return d; }

  public byte e() { return e; }

  public int f() { return f; }

  public int g() { return g; }

  public void h(int value) { this.a = value; }

  public void i(int value) { this.b = value; }

  public void j(int value) { this.c = value; }

  public void k(byte value) { this.d = value; }

  public void l(byte value) { this.e = value; }

  public void m(int value) { this.f = value; }

  public void n(int value) { this.g = value; }
}

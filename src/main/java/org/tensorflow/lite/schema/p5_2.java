/*
 * Holds six values: two ints, two bytes and two more ints, all 0 at first. a to f read them and g
 * to l set them in the same order, storing any value without checks.
 */
package org.tensorflow.lite.schema;

public class p5_2 {
  private int a = 0;
  private int b = 0;
  private byte c = 0;
  private byte d = 0;
  private int e = 0;
  private int f = 0;
  public int a() { return a; }

  public int b() { return b; }

  public byte c() { return c; }

  public byte d() { return d; }

  public int e() { return e; }

  public int f() { return f; }

  public void g(int value) { this.a = value; }

  public void h(int value) { this.b = value; }

  public void i(byte value) { this.c = value; }

  public void j(byte value) { this.d = value; }

  public void k(int value) { this.e = value; }

  public void l(int value) { this.f = value; }
}

package org.tensorflow.lite.schema;

/**
 * Holds an int, a String, a byte and a second int, each with a getter and a setter. The String
 * starts null and the last int starts at 1.
 */
public class f5_2 {
  private int a = 0;
  private String b = null;
  private byte c = 0;
  private int d = 1;
  public int a() { return a; }

  public String b() { return b; }

  public byte c() { return c; }

  public int d() { return d; }

  public void e(int value) { this.a = value; }

  public void f(String value) { this.b = value; }

  public void g(byte value) { this.c = value; }

  public void h(int value) { this.d = value; }
}

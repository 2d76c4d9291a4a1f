/*
 * Holds three booleans, all false until set; a, b and c read them, and d, e and f set them in that
 * order.
 */
package org.tensorflow.lite.schema;

public class o_2 {
  private boolean a = false;
  private boolean b = false;
  private boolean c = false;
  public boolean a() { return a; }

  public boolean b() { return b; }

  public boolean c() { return c; }

  public void d(boolean value) { this.a = value; }

  public void e(boolean value) { this.b = value; }

  public void f(boolean value) { this.c = value; }
}

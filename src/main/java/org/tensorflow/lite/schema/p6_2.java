/*
 * Holds two booleans, false until set; a and b read them, c and d set them.
 */
package org.tensorflow.lite.schema;

public class p6_2 {
  private boolean a = false;
  private boolean b = false;
  public boolean a() { return a; }

  public boolean b() { return b; }

  public void c(boolean value) { this.a = value; }

  public void d(boolean value) { this.b = value; }
}

/*
 * Holds two booleans and a byte. The accessors are crossed: a() returns c and c() returns a.
 * Setter d writes c and setter f writes a, so d pairs with a() and f pairs with c().
 */
package org.tensorflow.lite.schema;

public class h7_2 {
  private boolean a = false;
  private byte b = 0;
  private boolean c = false;
  public boolean a() { return c; }

  public byte b() { return b; }

  public boolean c() { return a; }

  public void d(boolean value) { this.c = value; }

  public void e(byte value) { this.b = value; }

  public void f(boolean value) { this.a = value; }

}

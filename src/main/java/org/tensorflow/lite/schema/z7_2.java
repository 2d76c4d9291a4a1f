/*
 * Holds one boolean, false until b sets it; a reads it.
 */
package org.tensorflow.lite.schema;

public class z7_2 {
  private boolean a = false;
  public boolean a() { return a; }

  public void b(boolean value) { this.a = value; }
}

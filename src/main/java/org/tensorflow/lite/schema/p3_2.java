/*
 * Holds one float, 0 until b sets it; a reads it.
 */
package org.tensorflow.lite.schema;

public class p3_2 {
  private float a = 0.0f;
  public float a() { return a; }

  public void b(float value) { this.a = value; }
}

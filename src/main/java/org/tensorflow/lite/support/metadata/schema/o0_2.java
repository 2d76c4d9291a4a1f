/*
 * Holds two float arrays that n0_2.S packs and n0_2.X fills back in.
 */
package org.tensorflow.lite.support.metadata.schema;

public class o0_2 {
  private float[] a;
  private float[] b;

  public float[] a() { return a; }

  public float[] b() { return b; }

  public void c(float[] mean) { this.a = mean; }

  public void d(float[] std) { this.b = std; }

}

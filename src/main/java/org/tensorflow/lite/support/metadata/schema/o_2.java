/*
 * Holds an n_2 value and a w0_2 value through plain getters and setters.
 */
package org.tensorflow.lite.support.metadata.schema;

public class o_2 {
  private n_2 a;
  private w0_2 b;

  public n_2 a() { return a; }

  public w0_2 b() { return b; }

  public void c(n_2 options) { this.a = options; }

  public void d(w0_2 processUnit) { this.b = processUnit; }

}

/*
 * Holds a name and the b_2 array that e0_2 packs and unpacks; the array reference is kept as
 * given.
 */
package org.tensorflow.lite.support.metadata.schema;

public class f0_2 {

  private String a;
  private b_2[] b;

  public f0_2() {
    this.a = null;
    this.b = null;
  }

  public String a() { return a; }

  public b_2[] b() { return b; }

  public void c(String name) { this.a = name; }

  public void d(b_2[] tensors) { this.b = tensors; }

}

/*
 * Wraps the one union holder that a0_2 packs and unpacks.
 */
package org.tensorflow.lite.support.metadata.schema;

public class d0_2 {

  private c0_2 a;

  public d0_2() { this.a = null; }

  public c0_2 a() { return a; }

  public void b(c0_2 options) { this.a = options; }

}

/*
 * Holds the nine values that p0_2.H0 packs and p0_2.R0 fills: two strings and seven arrays, each
 * read and set through its own getter and setter.
 */
package org.tensorflow.lite.support.metadata.schema;

public class q0_2 {
  private String a;
  private String b;
  private u0_2[] c;
  private u0_2[] d;
  private b_2[] e;
  private d0_2[] f;
  private d0_2[] g;
  private s0_2[] h;
  private s0_2[] i;

  /**
   * Getter and field letters differ: a() returns e, c() returns f, e() returns c, f() returns a
   * and i() returns d, so match them by type, not by letter.
   */
  public b_2[] a() { return e; }

  public String b() { return b; }

  public d0_2[] c() { return f; }

  public s0_2[] d() { return h; }

  public u0_2[] e() { return c; }

  public String f() { return a; }

  public d0_2[] g() { return g; }

  public s0_2[] h() { return i; }

  public u0_2[] i() { return d; }

  public void j(b_2[] associatedFiles) { this.e = associatedFiles; }

  public void k(String description) { this.b = description; }

  public void l(d0_2[] inputProcessUnits) { this.f = inputProcessUnits; }

  public void m(s0_2[] inputStats) { this.h = inputStats; }

  public void n(u0_2[] inputTensorMetadata) { this.c = inputTensorMetadata; }

  public void o(String name) { this.a = name; }

  public void p(d0_2[] outputProcessUnits) { this.g = outputProcessUnits; }

  public void q(s0_2[] outputStats) { this.i = outputStats; }

  public void r(u0_2[] outputTensorMetadata) { this.d = outputTensorMetadata; }

}

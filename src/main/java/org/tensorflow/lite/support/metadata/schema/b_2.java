/*
 * Holds the five values of an a_2 table; a_2.Q reads them when packing and a_2.U sets them when
 * unpacking.
 */
package org.tensorflow.lite.support.metadata.schema;

public class b_2 {

  private String a;
  private String b;
  private byte c;
  private String d;
  private String e;

  public b_2() {
    this.a = null;
    this.b = null;
    this.c = 0;
    this.d = null;
    this.e = null;
  }

  /**
   * Getter and field letters differ: a() returns the description and c() the name.
   */
  public String a() { return b; }

  public String b() { return d; }

  public String c() { return a; }

  public byte d() { return c; }

  public String e() { return e; }

  public void f(String description) { this.b = description; }

  public void g(String dimensionNames) { this.d = dimensionNames; }

  public void h(String name) { this.a = name; }

  public void i(byte contentType) { this.c = contentType; }

  public void j(String statsName) { this.e = statsName; }

}

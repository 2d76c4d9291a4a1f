/*
 * Holds a union as a type tag and an untyped value, which a0_2 fills when reading and packs
 * through i.
 */
package org.tensorflow.lite.support.metadata.schema;

public class c0_2 {

  private byte a;
  private Object b;

  public c0_2() {
    this.a = 0;
    this.b = null;
  }

  // packs the value as the table type selected by the type tag
  public static int i(
      com.google.flatbuffers.FlatBufferBuilder builder,
      c0_2 _o) {
    // Tag 0, or any tag outside 1 to 6, returns offset 0, so no union table is written.
    switch (_o.a) {
      case 1:
        return y_2.M(builder, _o.b());
      case 2:
        return g0_2.F(builder, _o.d());
      case 3:
        return i0_2.E(builder, _o.e());
      case 4:
        return f_2.E(builder, _o.a());
      case 5:
        return l0_2.G(builder, _o.f());
      case 6:
        return e0_2.I(builder, _o.c());
      default: return 0;
    }
  }

  /**
   * Each typed getter casts without checking and throws ClassCastException if another type is
   * stored.
   */
  public g_2 a() { return (g_2) b; }

  public z_2 b() { return (z_2) b; }

  public f0_2 c() { return (f0_2) b; }

  public h0_2 d() { return (h0_2) b; }

  public j0_2 e() { return (j0_2) b; }

  public m0_2 f() { return (m0_2) b; }

  public byte g() { return a; }

  public Object h() { return b; }

  public void j(byte type) { this.a = type; }

  public void k(Object value) { this.b = value; }

}

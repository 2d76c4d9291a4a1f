/*
 * Holds one tagged value: a type byte, default 0, and an untyped object, with typed getters that
 * cast without checking the tag and a packer that dispatches on it.
 */
package org.tensorflow.lite.support.metadata.schema;

// Union holder: a is the type tag, b the value.
public class n_2 {
  private byte a = 0;
  public byte e() { return a; }
  public void h(byte type) { this.a = type; }

  private Object b = null;
  public Object f() { return b; }
  public void i(Object value) { this.b = value; }

  public r_2 c() { return (r_2) b; }
  public i_2 b() { return (i_2) b; }
  public t_2 d() { return (t_2) b; }
  public e_2 a() { return (e_2) b; }

  /**
   * Packs the value with the pack method chosen by the tag; tag 0 or any unlisted tag returns
   * offset 0 and packs nothing.
   */
  public static int g(com.google.flatbuffers.FlatBufferBuilder builder, n_2 _o) {
    switch (_o.a) {
      case 1: return q_2.B(builder, _o.c());
      case 2: return s_2.H(builder, _o.d());
      case 3: return h_2.N(builder, _o.b());
      case 4: return d_2.F(builder, _o.a());
      default: return 0;
    }
  }
}

/*
 * Reads and writes a FlatBuffers table of six fields, two bytes and four ints, and converts it to
 * and from a p5_2 object. The accessors are declared out of field order, so each one's vtable
 * slot, not its place in the file, decides which field it reads. Building goes through E, or
 * through N, the per-field adds and F, on one builder with no other table open.
 */
package org.tensorflow.lite.schema;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

// FlatBuffers table with two byte fields and four int fields.
public final class o5_2 extends Table {
  public static void u() { Constants.FLATBUFFERS_2_0_0(); }
  public static o5_2 J(ByteBuffer _bb) { return K(_bb, new o5_2()); }
  public static o5_2 K(ByteBuffer _bb, o5_2 obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void w(int _i, ByteBuffer _bb) { super.__reset(_i, _bb); }
  public o5_2 v(int _i, ByteBuffer _bb) { w(_i, _bb); return this; }

  public int G() { int o = __offset(12); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int H() { int o = __offset(10); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public byte I() { int o = __offset(14); return o != 0 ? bb.get(o + bb_pos) : 0; }
  public byte M() { int o = __offset(4); return o != 0 ? bb.get(o + bb_pos) : 0; }
  public int O() { int o = __offset(8); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int P() { int o = __offset(6); return o != 0 ? bb.getInt(o + bb_pos) : 0; }

  public static int E(FlatBufferBuilder builder,
      byte byteA,
      int intA,
      int intB,
      int intC,
      int intD,
      byte byteB) {
    builder.startTable(6);
    // The four ints are added before the two bytes so the 4-byte values are laid down together and
    // alignment padding stays small. Field ids, not call order, fix where readers look.
    o5_2.y(builder, intD);
    o5_2.z(builder, intC);
    o5_2.C(builder, intB);
    o5_2.D(builder, intA);
    o5_2.A(builder, byteB);
    o5_2.B(builder, byteA);
    return o5_2.F(builder);
  }

  public static void N(FlatBufferBuilder builder) { builder.startTable(6); }
  public static void B(FlatBufferBuilder builder, byte byteA) { builder.addByte(0, byteA, 0); }
  public static void D(FlatBufferBuilder builder, int intA) { builder.addInt(1, intA, 0); }
  public static void C(FlatBufferBuilder builder, int intB) { builder.addInt(2, intB, 0); }
  public static void z(FlatBufferBuilder builder, int intC) { builder.addInt(3, intC, 0); }
  public static void y(FlatBufferBuilder builder, int intD) { builder.addInt(4, intD, 0); }
  public static void A(FlatBufferBuilder builder, byte byteB) { builder.addByte(5, byteB, 0); }
  public static int F(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public p5_2 Q() {
    p5_2 _o = new p5_2();
    R(_o);
    return _o;
  }
  /**
   * byteA, intA, intB, intC, intD and byteB go in turn to j, l, k, h, g and i.
   */
  public void R(p5_2 _o) {
    _o.j(M());
    _o.l(P());
    _o.k(O());
    _o.h(H());
    _o.g(G());
    _o.i(I());
  }
  /**
   * Null returns 0 with nothing written. Otherwise d(), f(), e(), b(), a() and c() become byteA,
   * intA, intB, intC, intD and byteB.
   */
  public static int L(FlatBufferBuilder builder, p5_2 _o) {
    if (_o == null) return 0;
    return E(
      builder,
      _o.d(),
      _o.f(),
      _o.e(),
      _o.b(),
      _o.a(),
      _o.c());
  }

  public static final class a_2 extends BaseVector {
    public a_2 f(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    public o5_2 g(int j) { return h(new o5_2(), j); }
    public o5_2 h(o5_2 obj, int j) {  return obj.v(Table.__indirect(__element(j), bb), bb); }
  }
}

/*
 * Reads and writes a FlatBuffers table of seven scalar fields. Slots 0 and 4 are bytes, and slots
 * 1, 2, 3, 5 and 6 are ints; slots 5 and 6 default to 1, and every other slot defaults to 0. Each
 * accessor reads vtable offset 4 + 2 × slot, so O reads slot 0 and H reads slot 6. F builds a
 * whole table in one call, while T and N copy the fields to and from f1_2.
 */
package org.tensorflow.lite.schema;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class e1_2 extends Table {
  public static void u() { Constants.FLATBUFFERS_2_0_0(); }
  public static e1_2 L(ByteBuffer _bb) { return M(_bb, new e1_2()); }
  public static e1_2 M(ByteBuffer _bb, e1_2 obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void w(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public e1_2 v(int _i, ByteBuffer _bb) { w(_i, _bb); return this; }

  public int R() { int o = __offset(6); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int Q() { int o = __offset(8); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int G() { int o = __offset(10); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public byte K() { int o = __offset(12); return o != 0 ? bb.get(o + bb_pos) : 0; }
  /**
   * Returns 1 when slot 5 is absent. Because A omits a value equal to this default, writing 1 and
   * reading it back still yields 1.
   */
  public int I() { int o = __offset(14); return o != 0 ? bb.getInt(o + bb_pos) : 1; }
  public int H() { int o = __offset(16); return o != 0 ? bb.getInt(o + bb_pos) : 1; }
  public byte O() { int o = __offset(4); return o != 0 ? bb.get(o + bb_pos) : 0; }

  public static void P(FlatBufferBuilder builder) { builder.startTable(7); }
  public static void C(FlatBufferBuilder builder, byte byteField0) { builder.addByte(0, byteField0, 0); }
  public static void E(FlatBufferBuilder builder, int intField1) { builder.addInt(1, intField1, 0); }
  public static void D(FlatBufferBuilder builder, int intField2) { builder.addInt(2, intField2, 0); }
  public static void y(FlatBufferBuilder builder, int intField3) { builder.addInt(3, intField3, 0); }
  public static void B(FlatBufferBuilder builder, byte byteField4) { builder.addByte(4, byteField4, 0); }
  public static void A(FlatBufferBuilder builder, int intField5) { builder.addInt(5, intField5, 1); }
  public static void z(FlatBufferBuilder builder, int intField6) { builder.addInt(6, intField6, 1); }
  public static int J(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static final class a_2 extends BaseVector {
    public a_2 f(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    public e1_2 g(int j) { return h(new e1_2(), j); }
    public e1_2 h(e1_2 obj, int j) {  return obj.v(Table.__indirect(__element(j), bb), bb); }
  }
  public f1_2 S() {
    f1_2 _o = new f1_2();
    T(_o);
    return _o;
  }
  /**
   * Copies slot by slot: slot 0 to l, 1 to n, 2 to m, 3 to h, 4 to k, 5 to j and 6 to i.
   */
  public void T(f1_2 _o) {
    byte _odByteField4 = O();
    _o.l(_odByteField4);
    int _ointField6 = R();
    _o.n(_ointField6);
    int _ointField8 = Q();
    _o.m(_ointField8);
    int _ointField10 = G();
    _o.h(_ointField10);
    byte _obyteField12 = K();
    _o.k(_obyteField12);
    int _ointField14 = I();
    _o.j(_ointField14);
    int _ointField16 = H();
    _o.i(_ointField16);
  }
  /**
   * Feeds e, g, f, a, d, c and b of the input into slots 0 to 6 in that order; a null input gives
   * offset 0.
   */
  public static int N(FlatBufferBuilder builder, f1_2 _o) {
    if (_o == null) return 0;
    return F(
      builder,
      _o.e(),
      _o.g(),
      _o.f(),
      _o.a(),
      _o.d(),
      _o.c(),
      _o.b());
  }
  public static int F(
      FlatBufferBuilder builder,
      byte ByteField0,
      int IntField1,
      int IntField2,
      int IntField3,
      byte ByteField4,
      int IntField5,
      int IntField6) {
    // Adds the five ints, from slot 6 downward, before the two bytes. This places the 4-byte
    // values first, so the builder needs less alignment padding.
    builder.startTable(7);
    e1_2.z(builder, IntField6);
    e1_2.A(builder, IntField5);
    e1_2.y(builder, IntField3);
    e1_2.D(builder, IntField2);
    e1_2.E(builder, IntField1);
    e1_2.B(builder, ByteField4);
    e1_2.C(builder, ByteField0);
    return e1_2.J(builder);
  }
}

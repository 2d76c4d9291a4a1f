/*
 * Reads and builds a FlatBuffers table with one byte field at vtable slot 4. D reads the field,
 * and z writes a whole table in one call, or F, y and A do it step by step. G and H copy the byte
 * into an i_2, E writes one back, and the nested a_2 reads tables from a vector of offsets.
 */
package org.tensorflow.lite.schema;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class h_2 extends Table {
  public static void u() { Constants.FLATBUFFERS_2_0_0(); }
  public static h_2 B(ByteBuffer _bb) { return C(_bb, new h_2()); }
  public static h_2 C(ByteBuffer _bb, h_2 obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public h_2 v(int _i, ByteBuffer _bb) { w(_i, _bb); return this; }
  public void w(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  /**
   * An absent field reads as 0, the same default that y gives addByte. So a 0 the builder leaves
   * out still reads back as 0.
   */
  public byte D() { int o = __offset(4); return o != 0 ? bb.get(o + bb_pos) : 0; }

  public static void F(FlatBufferBuilder builder) { builder.startTable(1); }
  public static void y(FlatBufferBuilder builder, byte value) { builder.addByte(0, value, 0); }
  public static int A(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public i_2 G() {
    i_2 _o = new i_2();
    H(_o);
    return _o;
  }
  public void H(i_2 _o) {
    _o.b(D());
  }
  public static int E(FlatBufferBuilder builder, i_2 _o) {
    // A null object writes nothing and returns offset 0 instead of a table.
    if (_o == null) return 0;
    return h_2.z(
      builder,
      _o.a());
  }

  public static int z(FlatBufferBuilder builder, byte value) {
    builder.startTable(1);
    h_2.y(builder, value);
    return h_2.A(builder);
  }

  public static final class a_2 extends BaseVector {
    public a_2 f(int count, int itemSize, ByteBuffer _bb) { __reset(count, itemSize, _bb); return this; }
    public h_2 g(int j) { return h(new h_2(), j); }
    public h_2 h(h_2 obj, int j) { return obj.v(Table.__indirect(__element(j), bb), bb); }
  }
}

package org.tensorflow.lite.schema;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class i0_2 extends Table {
  public static void u() { Constants.FLATBUFFERS_2_0_0(); }
  public static i0_2 C(ByteBuffer _bb) { return D(_bb, new i0_2()); }
  public static i0_2 D(ByteBuffer _bb, i0_2 obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public i0_2 v(int _i, ByteBuffer _bb) { w(_i, _bb); return this; }
  public void w(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public byte E() { int o = __offset(4); return o != 0 ? bb.get(o + bb_pos) : 0; }
  public byte F() { int o = __offset(6); return o != 0 ? bb.get(o + bb_pos) : 0; }

  public static int A(FlatBufferBuilder builder,
      byte first,
      byte second) {
    builder.startTable(2);
    // Field 1 is written before field 0. The index given to addByte fixes each value's slot, so
    // this order has no effect on what E and F read.
    i0_2.z(builder, second);
    i0_2.y(builder, first);
    return i0_2.B(builder);
  }

  public static void H(FlatBufferBuilder builder) { builder.startTable(2); }
  public static void y(FlatBufferBuilder builder, byte first) { builder.addByte(0, first, 0); }
  public static void z(FlatBufferBuilder builder, byte second) { builder.addByte(1, second, 0); }
  public static int B(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public j0_2 I() {
    j0_2 _o = new j0_2();
    J(_o);
    return _o;
  }
  /**
   * Field 0 is handed to c and field 1 to d. On the way back, G takes field 0 from a() and field 1
   * from b().
   */
  public void J(j0_2 _o) {
    _o.c(E());
    _o.d(F());
  }
  public static int G(FlatBufferBuilder builder, j0_2 _o) {
    if (_o == null) return 0;
    return i0_2.A(
      builder,
      _o.a(),
      _o.b());
  }

  public static final class a_2 extends BaseVector {
    public a_2 f(int count, int itemSize, ByteBuffer _bb) { __reset(count, itemSize, _bb); return this; }
    public i0_2 g(int j) { return h(new i0_2(), j); }
    public i0_2 h(i0_2 obj, int j) { return obj.v(Table.__indirect(__element(j), bb), bb); }
  }
}

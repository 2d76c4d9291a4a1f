/*
 * Reads and builds a FlatBuffers table whose fields 0, 1 and 2 are a boolean, a byte and a
 * boolean. J, E and B read them from vtable slots 4, 6 and 8. C writes all three in one call, or
 * I, A, z, y and D do it step by step. K and L copy the fields into an h7_2, and H writes one
 * back.
 */
package org.tensorflow.lite.schema;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class g7_2 extends Table {
  public static void u() { Constants.FLATBUFFERS_2_0_0(); }
  public static g7_2 F(ByteBuffer _bb) { return G(_bb, new g7_2()); }
  public static g7_2 G(ByteBuffer _bb, g7_2 obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public g7_2 v(int _i, ByteBuffer _bb) { w(_i, _bb); return this; }
  public void w(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  /**
   * An absent field reads as false, the same default that A and y pass to addBoolean. So a false
   * value the builder skips as a default still reads back as false.
   */
  public boolean J() { int o = __offset(4); return o != 0 ? 0!=bb.get(o + bb_pos) : false; }
  public byte E() { int o = __offset(6); return o != 0 ? bb.get(o + bb_pos) : 0; }
  public boolean B() { int o = __offset(8); return o != 0 ? 0!=bb.get(o + bb_pos) : false; }

  public static int C(FlatBufferBuilder builder,
      boolean firstFlag,
      byte byteValue,
      boolean secondFlag) {
    builder.startTable(3);
    // The fields are written in the order 2, 1, 0. The index given to each adder, not this order,
    // decides which getter sees each value.
    g7_2.y(builder, secondFlag);
    g7_2.z(builder, byteValue);
    g7_2.A(builder, firstFlag);
    return g7_2.D(builder);
  }

  public static void I(FlatBufferBuilder builder) { builder.startTable(3); }
  /**
   * The last argument is the default. A value equal to it is left out of the table unless the
   * builder is set to force defaults.
   */
  public static void A(FlatBufferBuilder builder, boolean value) { builder.addBoolean(0, value, false); }
  public static void z(FlatBufferBuilder builder, byte value) { builder.addByte(1, value, 0); }
  public static void y(FlatBufferBuilder builder, boolean value) { builder.addBoolean(2, value, false); }
  public static int D(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public h7_2 K() {
    h7_2 _o = new h7_2();
    L(_o);
    return _o;
  }
  /**
   * h7_2's f and d write its fields a and c, which c() and a() return. So in H the value read by J
   * comes back as firstFlag and B's value as secondFlag. For example, a table holding true, 5,
   * false round-trips unchanged.
   */
  public void L(h7_2 _o) {
    _o.f(J());
    _o.e(E());
    _o.d(B());
  }
  public static int H(FlatBufferBuilder builder, h7_2 _o) {
    if (_o == null) return 0;
    return g7_2.C(
      builder,
      _o.c(),
      _o.b(),
      _o.a());
  }

  public static final class a_2 extends BaseVector {
    public a_2 f(int count, int itemSize, ByteBuffer _bb) { __reset(count, itemSize, _bb); return this; }
    public g7_2 g(int j) { return h(new g7_2(), j); }
    public g7_2 h(g7_2 obj, int j) { return obj.v(Table.__indirect(__element(j), bb), bb); }
  }
}

/*
 * Reads and writes a FlatBuffers table of two booleans, and converts it to and from a p6_2 object.
 * D/E position a reader at the buffer root and a_2 at a vector element, after which A and F read
 * fields 0 and 1. B builds in one call, or H, y and z, then C build in steps between a single
 * startTable and endTable.
 */
package org.tensorflow.lite.schema;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

// FlatBuffers table with two boolean fields.
public final class o6_2 extends Table {
  public static void u() { Constants.FLATBUFFERS_2_0_0(); }
  public static o6_2 D(ByteBuffer _bb) { return E(_bb, new o6_2()); }
  /**
   * Adds the root offset read at the current position to that position to find the table, after
   * forcing the little-endian order that FlatBuffers uses.
   */
  public static o6_2 E(ByteBuffer _bb, o6_2 obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void w(int _i, ByteBuffer _bb) { super.__reset(_i, _bb); }
  public o6_2 v(int _i, ByteBuffer _bb) { w(_i, _bb); return this; }

  /**
   * Any nonzero byte reads as true. A missing field reads as false, and that includes a false that
   * addBoolean skipped as the default.
   */
  public boolean A() { int o = __offset(4); return o != 0 ? 0!=bb.get(o + bb_pos) : false; }
  public boolean F() { int o = __offset(6); return o != 0 ? 0!=bb.get(o + bb_pos) : false; }

  public static int B(FlatBufferBuilder builder,
      boolean first,
      boolean second) {
    builder.startTable(2);
    o6_2.z(builder, second);
    o6_2.y(builder, first);
    return o6_2.C(builder);
  }

  public static void H(FlatBufferBuilder builder) { builder.startTable(2); }
  public static void y(FlatBufferBuilder builder, boolean first) { builder.addBoolean(0, first, false); }
  public static void z(FlatBufferBuilder builder, boolean second) { builder.addBoolean(1, second, false); }
  public static int C(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public p6_2 I() {
    p6_2 _o = new p6_2();
    J(_o);
    return _o;
  }
  public void J(p6_2 _o) {
    _o.c(A());
    _o.d(F());
  }
  /**
   * Null returns 0 and writes nothing. Otherwise a() and b() become fields 0 and 1.
   */
  public static int G(FlatBufferBuilder builder, p6_2 _o) {
    if (_o == null) return 0;
    return B(
      builder,
      _o.a(),
      _o.b());
  }

  public static final class a_2 extends BaseVector {
    public a_2 f(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    public o6_2 g(int j) { return h(new o6_2(), j); }
    public o6_2 h(o6_2 obj, int j) {  return obj.v(Table.__indirect(__element(j), bb), bb); }
  }
}

/*
 * Reads and writes a FlatBuffers table of two ints and converts it to and from an o9_2 object. D/E
 * position a reader at a buffer's root table and a_2 at a vector element; F and A then read fields
 * 0 and 1 through the vtable. Building goes through B, or through H, z and y, then C, on one
 * builder with no other table open.
 */
package org.tensorflow.lite.schema;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

// FlatBuffers table with two int fields.
public final class n9_2 extends Table {
  public static void u() { Constants.FLATBUFFERS_2_0_0(); }
  public static n9_2 D(ByteBuffer _bb) { return E(_bb, new n9_2()); }
  /**
   * The int at the buffer's position is the root table's offset, counted from that position: a
   * value of 12 at position 8 puts the table at 20. Little-endian order is set first because
   * FlatBuffers scalars are stored that way.
   */
  public static n9_2 E(ByteBuffer _bb, n9_2 obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void w(int _i, ByteBuffer _bb) { super.__reset(_i, _bb); }
  public n9_2 v(int _i, ByteBuffer _bb) { w(_i, _bb); return this; }

  /**
   * Vtable slot 4 is field 0 (slot = 4 + 2 × id). __offset gives 0 when the field is absent, and
   * that includes a 0 that addInt skipped as the default, so both cases read as 0.
   */
  public int F() { int o = __offset(4); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int A() { int o = __offset(6); return o != 0 ? bb.getInt(o + bb_pos) : 0; }

  public static int B(FlatBufferBuilder builder,
      int first,
      int second) {
    builder.startTable(2);
    // Adding second before first changes only the layout. The vtable records where each field
    // sits, so readers are unaffected.
    n9_2.y(builder, second);
    n9_2.z(builder, first);
    return n9_2.C(builder);
  }

  public static void H(FlatBufferBuilder builder) { builder.startTable(2); }
  public static void z(FlatBufferBuilder builder, int first) { builder.addInt(0, first, 0); }
  public static void y(FlatBufferBuilder builder, int second) { builder.addInt(1, second, 0); }
  public static int C(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public o9_2 I() {
    o9_2 _o = new o9_2();
    J(_o);
    return _o;
  }
  public void J(o9_2 _o) {
    _o.d(F());
    _o.c(A());
  }
  public static int G(FlatBufferBuilder builder, o9_2 _o) {
    if (_o == null) return 0;
    return B(
      builder,
      _o.b(),
      _o.a());
  }

  public static final class a_2 extends BaseVector {
    public a_2 f(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    public n9_2 g(int j) { return h(new n9_2(), j); }
    public n9_2 h(n9_2 obj, int j) {  return obj.v(Table.__indirect(__element(j), bb), bb); }
  }
}

/*
 * Reads and writes a FlatBuffers table with one int field at slot 0 that defaults to 0. F, y and A
 * must run in that order on one builder, and z does the same in a single call. G and H copy the
 * value into f0_2, and E writes it back out.
 */
package org.tensorflow.lite.schema;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class e0_2 extends Table {
  public static void u() { Constants.FLATBUFFERS_2_0_0(); }
  public static e0_2 B(ByteBuffer _bb) { return C(_bb, new e0_2()); }
  public static e0_2 C(ByteBuffer _bb, e0_2 obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void w(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public e0_2 v(int _i, ByteBuffer _bb) { w(_i, _bb); return this; }

  /**
   * __offset(4) returns 0 when the vtable has no entry for slot 0, so an absent field reads as 0,
   * the same as a stored 0.
   */
  public int D() { int o = __offset(4); return o != 0 ? bb.getInt(o + bb_pos) : 0; }

  public static void F(FlatBufferBuilder builder) { builder.startTable(1); }
  /**
   * The builder skips a value equal to the default 0 unless it forces defaults, and D reads the
   * skipped field back as 0 anyway.
   */
  public static void y(FlatBufferBuilder builder, int value) { builder.addInt(0, value, 0); }
  public static int A(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static final class a_2 extends BaseVector {
    public a_2 f(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    public e0_2 g(int j) { return h(new e0_2(), j); }
    public e0_2 h(e0_2 obj, int j) {  return obj.v(Table.__indirect(__element(j), bb), bb); }
  }
  public f0_2 G() {
    f0_2 _o = new f0_2();
    H(_o);
    return _o;
  }
  public void H(f0_2 _o) {
    int _oValue = D();
    _o.b(_oValue);
  }
  /**
   * A null input gives offset 0; otherwise _o.a() becomes the slot 0 value.
   */
  public static int E(FlatBufferBuilder builder, f0_2 _o) {
    if (_o == null) return 0;
    return z(
      builder,
      _o.a());
  }
  public static int z(
      FlatBufferBuilder builder,
      int Value) {
    builder.startTable(1);
    e0_2.y(builder, Value);
    return e0_2.A(builder);
  }
}

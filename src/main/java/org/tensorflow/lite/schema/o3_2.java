/*
 * Reads and writes a FlatBuffers table that holds one float, and converts it to and from a p3_2
 * object. C/D or a_2 position the reader, and z reads field 0. A builds the table in one call, or
 * F, then y, then B build it in steps, on a builder with no other table open.
 */
package org.tensorflow.lite.schema;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

// FlatBuffers table with a single float field.
public final class o3_2 extends Table {
  public static void u() { Constants.FLATBUFFERS_2_0_0(); }
  public static o3_2 C(ByteBuffer _bb) { return D(_bb, new o3_2()); }
  public static o3_2 D(ByteBuffer _bb, o3_2 obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void w(int _i, ByteBuffer _bb) { super.__reset(_i, _bb); }
  public o3_2 v(int _i, ByteBuffer _bb) { w(_i, _bb); return this; }

  /**
   * Slot 4 is field 0. An absent field reads as 0.0f.
   */
  public float z() { int o = __offset(4); return o != 0 ? bb.getFloat(o + bb_pos) : 0.0f; }

  public static int A(FlatBufferBuilder builder,
      float value) {
    builder.startTable(1);
    o3_2.y(builder, value);
    return o3_2.B(builder);
  }

  public static void F(FlatBufferBuilder builder) { builder.startTable(1); }
  /**
   * addFloat writes only when value != 0.0f, so 0.0f is omitted. Because -0.0f == 0.0f in Java,
   * -0.0f is omitted too and reads back through z as 0.0f.
   */
  public static void y(FlatBufferBuilder builder, float value) { builder.addFloat(0, value, 0.0f); }
  public static int B(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public p3_2 G() {
    p3_2 _o = new p3_2();
    H(_o);
    return _o;
  }
  public void H(p3_2 _o) {
    _o.b(z());
  }
  /**
   * Null returns 0 and writes nothing. Otherwise a() becomes field 0.
   */
  public static int E(FlatBufferBuilder builder, p3_2 _o) {
    if (_o == null) return 0;
    return A(
      builder,
      _o.a());
  }

  public static final class a_2 extends BaseVector {
    public a_2 f(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    public o3_2 g(int j) { return h(new o3_2(), j); }
    public o3_2 h(o3_2 obj, int j) {  return obj.v(Table.__indirect(__element(j), bb), bb); }
  }
}

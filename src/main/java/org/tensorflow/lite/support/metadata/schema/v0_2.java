package org.tensorflow.lite.support.metadata.schema;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** FlatBuffers table with two int fields; w0_2 is its object form. */
public final class v0_2 extends Table {

  public static void u() {
    Constants.FLATBUFFERS_2_0_0();
  }

  public static v0_2 C(ByteBuffer buffer) {
    return D(buffer, new v0_2());
  }

  public static v0_2 D(
      ByteBuffer buffer, v0_2 obj) {
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    // Sets little-endian order on the caller's buffer, and that order stays set. The stored root
    // offset is relative to the buffer's position, so 16 at position 4 puts the table at 20.
    return (obj.v((buffer.getInt(buffer.position()) + buffer.position()), buffer));
  }

  public void w(
      int _i, ByteBuffer _bb) {
    __reset(_i, _bb);
  }

  public v0_2 v(int _i, ByteBuffer _bb) {
    w(_i, _bb);
    return this;
  }

  public int F() {
    int o = __offset(4);
    // An absent field reads as 0, which is also what a stored 0 gives, because addInt skips values
    // equal to the default 0.
    return o != 0 ? bb.getInt(o + bb_pos) : 0;
  }

  public int E() {
    int o = __offset(6);
    return o != 0 ? bb.getInt(o + bb_pos) : 0;
  }

  public static int A(
      FlatBufferBuilder builder, int major, int minor) {
    builder.startTable(2);
    y(builder, minor);
    z(builder, major);
    return B(builder);
  }

  public static void H(FlatBufferBuilder builder) { builder.startTable(2); }

  public static void z(FlatBufferBuilder builder, int major) { builder.addInt(0, major, 0); }

  public static void y(FlatBufferBuilder builder, int minor) { builder.addInt(1, minor, 0); }

  public static int B(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static int G(
      FlatBufferBuilder builder, w0_2 _o) {
    if (_o == null) return 0;
    // w0_2's getters cross over: b() returns the value set by d (major) and a() the value set by c
    // (minor), which matches A's argument order.
    return A(
      builder,
      _o.b(),
      _o.a());
  }

  public final static class a_2 extends BaseVector {
    public a_2 f(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    public v0_2 g(int j) { return h(new v0_2(), j); }
    public v0_2 h(v0_2 obj, int j) {  return obj.v(Table.__indirect(__element(j), bb), bb); }
  }

  public w0_2 I() {
    w0_2 _o = new w0_2();
    J(_o);
    return _o;
  }

  public void J(w0_2 _o) {
    _o.d(F());
    _o.c(E());
  }
}

package org.tensorflow.lite.support.metadata.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class d_2 extends com.google.flatbuffers.Table {
  public static void u() { com.google.flatbuffers.Constants.FLATBUFFERS_2_0_0(); }
  public static d_2 D(ByteBuffer _bb) { return E(_bb, new d_2()); }
  public static d_2 E(ByteBuffer _bb, d_2 obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void w(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public d_2 v(int _i, ByteBuffer _bb) { w(_i, _bb); return this; }

  // both fields are unsigned 32-bit values
  public long G() { int o = __offset(4); return o != 0 ? bb.getInt(o + bb_pos) & 0xFFFFFFFFL : 0L; }
  /**
   * Masking with 0xFFFFFFFFL turns a stored int of -1 into 4294967295 instead of a negative long.
   */
  public long A() { int o = __offset(6); return o != 0 ? bb.getInt(o + bb_pos) & 0xFFFFFFFFL : 0L; }

  public static int B(com.google.flatbuffers.FlatBufferBuilder builder,
      long min,
      long max) {
    builder.startTable(2);
    d_2.y(builder, max);
    d_2.z(builder, min);
    return d_2.C(builder);
  }

  public static void H(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(2); }
  /**
   * The cast keeps only the low 32 bits, so 4294967296 becomes 0. That equals the default, so the
   * slot is left out and later reads back as 0.
   */
  public static void z(com.google.flatbuffers.FlatBufferBuilder builder, long min) { builder.addInt(0, (int)min, (int)0L); }
  public static void y(com.google.flatbuffers.FlatBufferBuilder builder, long max) { builder.addInt(1, (int)max, (int)0L); }
  public static int C(com.google.flatbuffers.FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static int F(com.google.flatbuffers.FlatBufferBuilder builder, e_2 _o) {
    if (_o == null) return 0;
    // e_2.b() supplies min and e_2.a() supplies max; a null object gives offset 0.
    return B(
      builder,
      _o.b(),
      _o.a());
  }

  public e_2 I() {
    e_2 _o = new e_2();
    J(_o);
    return _o;
  }

  public void J(e_2 _o) {
    // Min from slot 0 goes to d and max from slot 1 goes to c; an absent slot gives 0.
    _o.d(G());
    _o.c(A());
  }

  public static final class a_2 extends com.google.flatbuffers.BaseVector {
    public a_2 f(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    public d_2 g(int j) { return h(new d_2(), j); }
    public d_2 h(d_2 obj, int j) { return obj.v(d_2.__indirect(__element(j), bb), bb); }
  }
}

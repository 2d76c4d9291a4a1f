package org.tensorflow.lite.schema;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class h5_2 extends Table {
  public static void u() { Constants.FLATBUFFERS_2_0_0(); }
  public static h5_2 D(ByteBuffer _bb) { return E(_bb, new h5_2()); }
  public static h5_2 E(ByteBuffer _bb, h5_2 obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public h5_2 v(int _i, ByteBuffer _bb) { w(_i, _bb); return this; }
  public void w(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public int J() { int o = __offset(4); return o != 0 ? bb.getInt(o + bb_pos) : 0; }
  public int A() { int o = __offset(6); return o != 0 ? bb.getInt(o + bb_pos) : 0; }

  public static int B(FlatBufferBuilder builder,
      int first,
      int second) {
    builder.startTable(2);
    // Field 1 is written before field 0. The index passed to addInt, not the call order, decides
    // where each value lands.
    h5_2.y(builder, second);
    h5_2.z(builder, first);
    return h5_2.C(builder);
  }

  public static void G(FlatBufferBuilder builder) { builder.startTable(2); }
  /**
   * A value equal to the default 0 is left out unless the builder forces defaults. J still reads
   * it back as 0, because absent fields return 0.
   */
  public static void z(FlatBufferBuilder builder, int first) { builder.addInt(0, first, 0); }
  public static void y(FlatBufferBuilder builder, int second) { builder.addInt(1, second, 0); }
  public static int C(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public i5_2 H() {
    i5_2 _o = new i5_2();
    I(_o);
    return _o;
  }
  /**
   * Field 0 is handed to d and field 1 to c. On the way back, F takes field 0 from b() and field 1
   * from a().
   */
  public void I(i5_2 _o) {
    _o.d(J());
    _o.c(A());
  }
  public static int F(FlatBufferBuilder builder, i5_2 _o) {
    if (_o == null) return 0;
    return h5_2.B(
      builder,
      _o.b(),
      _o.a());
  }

  public static final class a_2 extends BaseVector {
    public a_2 f(int count, int itemSize, ByteBuffer _bb) { __reset(count, itemSize, _bb); return this; }
    public h5_2 g(int j) { return h(new h5_2(), j); }
    public h5_2 h(h5_2 obj, int j) { return obj.v(Table.__indirect(__element(j), bb), bb); }
  }
}

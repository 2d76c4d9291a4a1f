/*
 * Wraps a FlatBuffers table whose only field, slot 0, is a boolean, and converts it to and from
 * z7_2. G copies the flag in through b. D hands _o.a() to z, which opens, fills and closes the
 * table in one call, so no other table may be open in the builder.
 */
package org.tensorflow.lite.schema;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class y7_2 extends Table {
  public static void u() {
    Constants.FLATBUFFERS_2_0_0();
  }

  public static y7_2 B(ByteBuffer _bb) {
    return C(_bb, new y7_2());
  }

  public static y7_2 C(ByteBuffer _bb, y7_2 obj) {
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    return obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb);
  }

  public y7_2 v(int _i, ByteBuffer _bb) {
    w(_i, _bb);
    return this;
  }

  public void w(int _i, ByteBuffer _bb) {
    __reset(_i, _bb);
  }

  public static void E(FlatBufferBuilder builder) {
    builder.startTable(1);
  }

  public static void y(FlatBufferBuilder builder, boolean flag) {
    // The builder skips a value equal to the default false unless it forces defaults. H returns
    // false for the missing slot, so either way false reads back.
    builder.addBoolean(0, flag, false);
  }

  public static int A(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public boolean H() {
    final int o = __offset(4);
    return o != 0 ? 0!=bb.get(o + bb_pos) : false;
  }

  public z7_2 F() {
    z7_2 _o = new z7_2();
    G(_o);
    return _o;
  }
  public void G(z7_2 _o) {
    boolean _oFlag;
    _oFlag = H();
    _o.b(_oFlag);
  }
  public static int D(FlatBufferBuilder builder, z7_2 _o) {
    // A null object writes nothing and returns 0.
    if (_o == null) return 0;
    return z(
      builder,
      _o.a());
  }

  public static int z(FlatBufferBuilder builder, boolean flag) {
    builder.startTable(1);
    y(builder, flag);
    return A(builder);
  }

  public static final class a_2 extends BaseVector {
    public a_2 f(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    public y7_2 g(int j) { return h(new y7_2(),j); }
    public y7_2 h(y7_2 obj, int j) { return obj.v(__indirect(__element(j), bb), bb); }
  }
}

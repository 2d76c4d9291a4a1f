/*
 * Reads and writes a FlatBuffers table holding no fields, and converts it to and from z3_2,
 * copying nothing either way because E has no body. A and z locate the root table in a buffer, and
 * B emits an empty table.
 */
package org.tensorflow.lite.schema;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class y3_2 extends Table {
  public static void u() {
    Constants.FLATBUFFERS_2_0_0();
  }

  public static y3_2 z(ByteBuffer _bb) {
    return A(_bb, new y3_2());
  }

  public static y3_2 A(ByteBuffer _bb, y3_2 obj) {
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    return obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb);
  }

  public y3_2 v(int _i, ByteBuffer _bb) {
    w(_i, _bb);
    return this;
  }

  public void w(int _i, ByteBuffer _bb) {
    __reset(_i, _bb);
  }

  public static void C(FlatBufferBuilder builder) {
    builder.startTable(0);
  }

  public static int y(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public z3_2 D() {
    z3_2 _o = new z3_2();
    E(_o);
    return _o;
  }
  public void E(z3_2 _o) {
  }
  public static int B(FlatBufferBuilder builder, z3_2 _o) {
    // A null object returns 0 and leaves the builder unchanged. Any other object yields the same
    // empty table, so its contents are never written.
    if (_o == null) return 0;
    C(builder);
    return y(builder);
  }

  public static final class a_2 extends BaseVector {
    public a_2 f(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    public y3_2 g(int j) { return h(new y3_2(),j); }
    public y3_2 h(y3_2 obj, int j) { return obj.v(__indirect(__element(j), bb), bb); }
  }
}

/*
 * Accesses a FlatBuffers table declared with no fields and maps it to the a2_2 object form, with
 * nothing copied either way since E is empty. Reading starts at z or A, which locate the root
 * table. B needs a builder with no open table.
 */
package org.tensorflow.lite.schema;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class z1_2 extends Table {
  public static void u() {
    Constants.FLATBUFFERS_2_0_0();
  }

  public static z1_2 z(ByteBuffer _bb) {
    return A(_bb, new z1_2());
  }

  public static z1_2 A(ByteBuffer _bb, z1_2 obj) {
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    // getInt reads little-endian after the order call, and the root offset counts from the
    // position, so a position of 16 holding 8 gives a table at 24.
    return obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb);
  }

  public z1_2 v(int _i, ByteBuffer _bb) {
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

  public a2_2 D() {
    a2_2 _o = new a2_2();
    E(_o);
    return _o;
  }

  public void E(a2_2 _o) {
  }

  public static int B(FlatBufferBuilder builder, a2_2 _o) {
    if (_o == null) return 0;
    C(builder);
    return y(builder);
  }

  public static final class a_2 extends BaseVector {
    public a_2 f(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    public z1_2 g(int j) { return h(new z1_2(),j); }
    public z1_2 h(z1_2 obj, int j) { return obj.v(__indirect(__element(j), bb), bb); }
  }
}

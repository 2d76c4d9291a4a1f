/*
 * Maps a FlatBuffers table that holds no fields. The root accessors fix the buffer to
 * little-endian and find the table from its leading offset. C and y emit an empty table, a_2 reads
 * entries of a table vector, and D, E and B convert to and from f6_2.
 */
package org.tensorflow.lite.schema;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class e6_2 extends Table {
  public static void u() { Constants.FLATBUFFERS_2_0_0(); }
  public static e6_2 z(ByteBuffer _bb) { return A(_bb, new e6_2()); }
  public static e6_2 A(ByteBuffer _bb, e6_2 obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  /**
   * __reset stores the buffer and table position, so one instance can be pointed at other tables
   * in turn.
   */
  public void w(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public e6_2 v(int _i, ByteBuffer _bb) { w(_i, _bb); return this; }

  public static void C(FlatBufferBuilder builder) { builder.startTable(0); }
  public static int y(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static final class a_2 extends BaseVector {
    public a_2 f(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    public e6_2 g(int j) { return h(new e6_2(), j); }
    public e6_2 h(e6_2 obj, int j) {  return obj.v(Table.__indirect(__element(j), bb), bb); }
  }
  public f6_2 D() {
    f6_2 _o = new f6_2();
    E(_o);
    return _o;
  }
  /**
   * Leaves _o unchanged, since the table has no fields to copy.
   */
  public void E(f6_2 _o) {
  }
  public static int B(FlatBufferBuilder builder, f6_2 _o) {
    if (_o == null) return 0;
    C(builder);
    return y(builder);
  }
}

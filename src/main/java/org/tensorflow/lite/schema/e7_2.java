/*
 * Accesses a FlatBuffers table with no fields. Reading starts from z or A on a little-endian
 * buffer, and writing calls C then y to produce an empty table's offset. a_2 walks vectors of such
 * tables, and D, E and B convert to and from f7_2.
 */
package org.tensorflow.lite.schema;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class e7_2 extends Table {
  public static void u() { Constants.FLATBUFFERS_2_0_0(); }
  public static e7_2 z(ByteBuffer _bb) { return A(_bb, new e7_2()); }
  /**
   * Reads the int at the current position as an offset from that position; for example, 8 stored
   * at position 0 puts the table at 8.
   */
  public static e7_2 A(ByteBuffer _bb, e7_2 obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void w(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public e7_2 v(int _i, ByteBuffer _bb) { w(_i, _bb); return this; }

  public static void C(FlatBufferBuilder builder) { builder.startTable(0); }
  public static int y(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static final class a_2 extends BaseVector {
    public a_2 f(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    /**
     * g allocates a fresh instance for each element, and h reuses obj to avoid the allocation.
     */
    public e7_2 g(int j) { return h(new e7_2(), j); }
    public e7_2 h(e7_2 obj, int j) {  return obj.v(Table.__indirect(__element(j), bb), bb); }
  }
  public f7_2 D() {
    f7_2 _o = new f7_2();
    E(_o);
    return _o;
  }
  public void E(f7_2 _o) {
  }
  public static int B(FlatBufferBuilder builder, f7_2 _o) {
    if (_o == null) return 0;
    C(builder);
    return y(builder);
  }
}

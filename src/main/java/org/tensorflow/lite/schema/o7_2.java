/*
 * Reads and writes a FlatBuffers table with no fields, and converts it to a p7_2 object. An
 * instance holds only a table position, since there are no fields to read. A vector of such tables
 * is read through a_2, with g allocating a new reader and h reusing one.
 */
package org.tensorflow.lite.schema;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

// FlatBuffers table without fields.
public final class o7_2 extends Table {
  public static void u() { Constants.FLATBUFFERS_2_0_0(); }
  public static o7_2 z(ByteBuffer _bb) { return A(_bb, new o7_2()); }
  public static o7_2 A(ByteBuffer _bb, o7_2 obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void w(int _i, ByteBuffer _bb) { super.__reset(_i, _bb); }
  public o7_2 v(int _i, ByteBuffer _bb) { w(_i, _bb); return this; }


  public static void C(FlatBufferBuilder builder) { builder.startTable(0); }
  /**
   * Must follow C on the same builder. endTable returns the offset of the finished empty table.
   */
  public static int y(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public p7_2 D() {
    p7_2 _o = new p7_2();
    E(_o);
    return _o;
  }
  public void E(p7_2 _o) {
  }
  /**
   * A null object gives 0 and leaves the builder unchanged. Any other object produces an empty
   * table.
   */
  public static int B(FlatBufferBuilder builder, p7_2 _o) {
    if (_o == null) return 0;
    C(builder);
    return y(builder);
  }

  public static final class a_2 extends BaseVector {
    public a_2 f(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    public o7_2 g(int j) { return h(new o7_2(), j); }
    public o7_2 h(o7_2 obj, int j) {  return obj.v(Table.__indirect(__element(j), bb), bb); }
  }
}

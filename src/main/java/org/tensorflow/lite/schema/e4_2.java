/*
 * Handles a FlatBuffers table that carries no fields. z and A locate the root in a buffer, and C
 * then y write an empty table and return its offset. a_2 indexes a vector of such tables, and D, E
 * and B move between this view and f4_2.
 */
package org.tensorflow.lite.schema;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class e4_2 extends Table {
  public static void u() { Constants.FLATBUFFERS_2_0_0(); }
  public static e4_2 z(ByteBuffer _bb) { return A(_bb, new e4_2()); }
  public static e4_2 A(ByteBuffer _bb, e4_2 obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void w(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public e4_2 v(int _i, ByteBuffer _bb) { w(_i, _bb); return this; }

  /**
   * startTable(0) reserves no field slots, so y can follow straight away.
   */
  public static void C(FlatBufferBuilder builder) { builder.startTable(0); }
  public static int y(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static final class a_2 extends BaseVector {
    public a_2 f(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    public e4_2 g(int j) { return h(new e4_2(), j); }
    public e4_2 h(e4_2 obj, int j) {  return obj.v(Table.__indirect(__element(j), bb), bb); }
  }
  public f4_2 D() {
    f4_2 _o = new f4_2();
    E(_o);
    return _o;
  }
  public void E(f4_2 _o) {
  }
  /**
   * A null input gives 0, an absent offset; any other input writes an empty table.
   */
  public static int B(FlatBufferBuilder builder, f4_2 _o) {
    if (_o == null) return 0;
    C(builder);
    return y(builder);
  }
}

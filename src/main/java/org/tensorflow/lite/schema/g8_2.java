/*
 * Reads and builds a FlatBuffers table with no fields. z and A attach an accessor to a buffer's
 * root table, and C and y open and close an empty table in a builder. B writes one such table for
 * a non-null h8_2, while D and E return a new h8_2 with nothing copied into it. The nested a_2
 * reads tables from a vector of offsets.
 */
package org.tensorflow.lite.schema;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class g8_2 extends Table {
  public static void u() { Constants.FLATBUFFERS_2_0_0(); }
  public static g8_2 z(ByteBuffer _bb) { return A(_bb, new g8_2()); }
  /**
   * Forces little-endian order on the given buffer and finds the table by adding the root offset
   * stored at the current position to that position.
   */
  public static g8_2 A(ByteBuffer _bb, g8_2 obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public g8_2 v(int _i, ByteBuffer _bb) { w(_i, _bb); return this; }
  public void w(int _i, ByteBuffer _bb) { __reset(_i, _bb); }

  public static void C(FlatBufferBuilder builder) { builder.startTable(0); }
  public static int y(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public h8_2 D() {
    h8_2 _o = new h8_2();
    E(_o);
    return _o;
  }
  public void E(h8_2 _o) {
  }
  public static int B(FlatBufferBuilder builder, h8_2 _o) {
    // A null object yields offset 0 and writes nothing.
    if (_o == null) return 0;
    C(builder);
    return y(builder);
  }

  public static final class a_2 extends BaseVector {
    public a_2 f(int count, int itemSize, ByteBuffer _bb) { __reset(count, itemSize, _bb); return this; }
    public g8_2 g(int j) { return h(new g8_2(), j); }
    public g8_2 h(g8_2 obj, int j) { return obj.v(Table.__indirect(__element(j), bb), bb); }
  }
}

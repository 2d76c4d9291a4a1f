/*
 * Wraps a FlatBuffers table that has no fields. Root accessors point an instance at a
 * little-endian buffer, and a_2 reads instances out of a vector of table offsets. The pack and
 * unpack methods convert to and from e9_2, with nothing to copy either way.
 */
package org.tensorflow.lite.schema;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class d9_2 extends Table {
  public static void u() { Constants.FLATBUFFERS_2_0_0(); }
  public static d9_2 z(ByteBuffer _bb) { return A(_bb, new d9_2()); }
  /**
   * The first int at the buffer's position is an offset relative to that position, so a value of
   * 12 at position 4 places the table at 16.
   */
  public static d9_2 A(ByteBuffer _bb, d9_2 obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void w(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public d9_2 v(int _i, ByteBuffer _bb) { w(_i, _bb); return this; }

  public static void C(FlatBufferBuilder builder) { builder.startTable(0); }
  public static int y(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static final class a_2 extends BaseVector {
    public a_2 f(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    public d9_2 g(int j) { return h(new d9_2(), j); }
    public d9_2 h(d9_2 obj, int j) {  return obj.v(Table.__indirect(__element(j), bb), bb); }
  }
  public e9_2 D() {
    e9_2 _o = new e9_2();
    E(_o);
    return _o;
  }
  public void E(e9_2 _o) {
  }
  public static int B(FlatBufferBuilder builder, e9_2 _o) {
    // A null input gives offset 0, which FlatBuffers uses for an absent reference.
    if (_o == null) return 0;
    C(builder);
    return y(builder);
  }
}

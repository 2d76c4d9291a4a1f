/*
 * Gives read and write access to an empty FlatBuffers table. A finds the root table in a
 * little-endian buffer, and C then y open and close a zero-field table in a builder. D and B
 * convert to and from e_2.
 */
package org.tensorflow.lite.schema;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class d_2 extends Table {
  public static void u() { Constants.FLATBUFFERS_2_0_0(); }
  public static d_2 z(ByteBuffer _bb) { return A(_bb, new d_2()); }
  /**
   * Sets the passed buffer to little-endian as a side effect, then adds the stored root offset to
   * the current position to find the table.
   */
  public static d_2 A(ByteBuffer _bb, d_2 obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void w(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public d_2 v(int _i, ByteBuffer _bb) { w(_i, _bb); return this; }

  public static void C(FlatBufferBuilder builder) { builder.startTable(0); }
  public static int y(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static final class a_2 extends BaseVector {
    public a_2 f(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    public d_2 g(int j) { return h(new d_2(), j); }
    /**
     * __element(j) is the slot of entry j, and __indirect follows the relative offset stored
     * there; h reuses obj, while g allocates a new instance per call.
     */
    public d_2 h(d_2 obj, int j) {  return obj.v(Table.__indirect(__element(j), bb), bb); }
  }
  public e_2 D() {
    e_2 _o = new e_2();
    E(_o);
    return _o;
  }
  public void E(e_2 _o) {
  }
  public static int B(FlatBufferBuilder builder, e_2 _o) {
    if (_o == null) return 0;
    C(builder);
    return y(builder);
  }
}

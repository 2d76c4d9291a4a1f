/*
 * Reads and writes a FlatBuffers table with no fields, and converts it to and from the empty y9_2
 * object. Readers are placed over a buffer through z, A or v. B writes an empty table into a
 * builder that has no table already open.
 */
package org.tensorflow.lite.schema;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class x9_2 extends Table {
  public static void u() {
    Constants.FLATBUFFERS_2_0_0();
  }

  public static x9_2 z(ByteBuffer _bb) {
    return A(_bb, new x9_2());
  }

  public static x9_2 A(ByteBuffer _bb, x9_2 obj) {
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    // The int at the buffer's position is the root table's offset from that position, so position
    // 0 holding 12 puts the table at index 12. The caller's buffer is left in little-endian order.
    return obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb);
  }

  public x9_2 v(int _i, ByteBuffer _bb) {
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

  public y9_2 D() {
    y9_2 _o = new y9_2();
    E(_o);
    return _o;
  }
  public void E(y9_2 _o) {
  }
  public static int B(FlatBufferBuilder builder, y9_2 _o) {
    if (_o == null) return 0;
    C(builder);
    return y(builder);
  }

  public static final class a_2 extends BaseVector {
    public a_2 f(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    public x9_2 g(int j) { return h(new x9_2(),j); }
    public x9_2 h(x9_2 obj, int j) { return obj.v(__indirect(__element(j), bb), bb); }
  }
}

/*
 * Gives read and write access to a FlatBuffers table with zero fields, paired with the z6_2 object
 * form. E has no body, so D returns a fresh z6_2 untouched by the buffer. B writes the same empty
 * table for any non-null object.
 */
package org.tensorflow.lite.schema;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class y6_2 extends Table {
  public static void u() {
    Constants.FLATBUFFERS_2_0_0();
  }

  public static y6_2 z(ByteBuffer _bb) {
    return A(_bb, new y6_2());
  }

  public static y6_2 A(ByteBuffer _bb, y6_2 obj) {
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    // Adds the root offset stored at the current position to that position, so 8 stored at
    // position 4 yields a table at 12.
    return obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb);
  }

  public y6_2 v(int _i, ByteBuffer _bb) {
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

  public z6_2 D() {
    z6_2 _o = new z6_2();
    E(_o);
    return _o;
  }
  public void E(z6_2 _o) {
  }
  public static int B(FlatBufferBuilder builder, z6_2 _o) {
    if (_o == null) return 0;
    C(builder);
    return y(builder);
  }

  public static final class a_2 extends BaseVector {
    public a_2 f(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    public y6_2 g(int j) { return h(new y6_2(),j); }
    public y6_2 h(y6_2 obj, int j) { return obj.v(__indirect(__element(j), bb), bb); }
  }
}

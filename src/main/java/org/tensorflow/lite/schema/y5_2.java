/*
 * Wraps a FlatBuffers table holding a byte in slot 0 and a boolean in slot 1, and converts it to
 * and from z5_2. J fills the object through d and c. G passes two of its values to B, which builds
 * the table in one call.
 */
package org.tensorflow.lite.schema;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class y5_2 extends Table {
  public static void u() {
    Constants.FLATBUFFERS_2_0_0();
  }

  public static y5_2 E(ByteBuffer _bb) {
    return F(_bb, new y5_2());
  }

  public static y5_2 F(ByteBuffer _bb, y5_2 obj) {
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    return obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb);
  }

  public y5_2 v(int _i, ByteBuffer _bb) {
    w(_i, _bb);
    return this;
  }

  public void w(int _i, ByteBuffer _bb) {
    __reset(_i, _bb);
  }

  public static void H(FlatBufferBuilder builder) {
    builder.startTable(2);
  }

  public static void z(FlatBufferBuilder builder, byte value) {
    builder.addByte(0, value, 0);
  }

  public static void y(FlatBufferBuilder builder, boolean flag) {
    // A false flag matches the default and is omitted unless the builder forces defaults, and A
    // reads the missing slot back as false.
    builder.addBoolean(1, flag, false);
  }

  public static int C(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public byte D() {
    final int o = __offset(4);
    return o != 0 ? bb.get(o + bb_pos) : 0;
  }

  public boolean A() {
    final int o = __offset(6);
    // The boolean is stored as one byte, and any nonzero byte reads as true, so a stored 2 also
    // gives true.
    return o != 0 ? 0!=bb.get(o + bb_pos) : false;
  }

  public z5_2 I() {
    z5_2 _o = new z5_2();
    J(_o);
    return _o;
  }
  public void J(z5_2 _o) {
    byte _oValue;
    _oValue = D();
    _o.d(_oValue);
    boolean _oFlag;
    _oFlag = A();
    _o.c(_oFlag);
  }
  public static int G(FlatBufferBuilder builder, z5_2 _o) {
    if (_o == null) return 0;
    return B(
      builder,
      _o.b(),
      _o.a());
  }

  public static int B(FlatBufferBuilder builder, byte value,
      boolean flag) {
    builder.startTable(2);
    // Both fields are one byte and each is found by its slot, so the write order here doesn't
    // affect reads.
    y(builder, flag);
    z(builder, value);
    return C(builder);
  }

  public static final class a_2 extends BaseVector {
    public a_2 f(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    public y5_2 g(int j) { return h(new y5_2(),j); }
    public y5_2 h(y5_2 obj, int j) { return obj.v(__indirect(__element(j), bb), bb); }
  }
}

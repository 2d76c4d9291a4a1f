/*
 * Reads and writes a FlatBuffers table of four fields: a byte at slot 0, a string at slot 1, and
 * ints at slots 2 and 3 that default to 1 and 0. The string must be created in the builder before
 * D or M opens the table, as L does. O copies the fields into f5_2, and L writes them back out.
 */
package org.tensorflow.lite.schema;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class e5_2 extends Table {
  public static void u() { Constants.FLATBUFFERS_2_0_0(); }
  public static e5_2 J(ByteBuffer _bb) { return K(_bb, new e5_2()); }
  public static e5_2 K(ByteBuffer _bb, e5_2 obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void w(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public e5_2 v(int _i, ByteBuffer _bb) { w(_i, _bb); return this; }

  public byte H() { int o = __offset(4); return o != 0 ? bb.get(o + bb_pos) : 0; }
  /**
   * Returns null when slot 1 is absent; F and G expose the same string's bytes with an element
   * size of 1.
   */
  public String E() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer F() { return __vector_as_bytebuffer(6, 1); }
  public ByteBuffer G(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 6, 1); }
  /**
   * Returns 1 when slot 2 is absent, and B omits a written 1, so both cases read back as 1.
   */
  public int P() { int o = __offset(8); return o != 0 ? bb.getInt(o + bb_pos) : 1; }
  public int C() { int o = __offset(10); return o != 0 ? bb.getInt(o + bb_pos) : 0; }

  public static void M(FlatBufferBuilder builder) { builder.startTable(4); }
  public static void A(FlatBufferBuilder builder, byte flag) { builder.addByte(0, flag, 0); }
  public static void z(FlatBufferBuilder builder, int offsetField1) { builder.addOffset(1, offsetField1, 0); }
  public static void B(FlatBufferBuilder builder, int intField2) { builder.addInt(2, intField2, 1); }
  public static void y(FlatBufferBuilder builder, int intField3) { builder.addInt(3, intField3, 0); }
  public static int I(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static final class a_2 extends BaseVector {
    public a_2 f(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    public e5_2 g(int j) { return h(new e5_2(), j); }
    public e5_2 h(e5_2 obj, int j) {  return obj.v(Table.__indirect(__element(j), bb), bb); }
  }
  public f5_2 N() {
    f5_2 _o = new f5_2();
    O(_o);
    return _o;
  }
  /**
   * Copies slot 0 to g, the string to f, slot 2 to h and slot 3 to e.
   */
  public void O(f5_2 _o) {
    byte _odByteField4 = H();
    _o.g(_odByteField4);
    String _oName = E();
    _o.f(_oName);
    int _ointField8 = P();
    _o.h(_ointField8);
    int _ointField10 = C();
    _o.e(_ointField10);
  }
  public static int L(FlatBufferBuilder builder, f5_2 _o) {
    if (_o == null) return 0;
    // A null b() gives offset 0, which z then omits, so E() on the result returns null. Then c()
    // fills slot 0, d() slot 2 and a() slot 3.
    int _Name = _o.b() == null ? 0 : builder.createString(_o.b());
    return D(
      builder,
      _o.c(),
      _Name,
      _o.d(),
      _o.a());
  }
  public static int D(
      FlatBufferBuilder builder,
      byte flag,
      int OffsetField1,
      int intField2,
      int intField3) {
    // Adds the two ints and the string offset, all 4 bytes wide, before the byte flag, highest
    // slot first.
    builder.startTable(4);
    e5_2.y(builder, intField3);
    e5_2.B(builder, intField2);
    e5_2.z(builder, OffsetField1);
    e5_2.A(builder, flag);
    return e5_2.I(builder);
  }
}

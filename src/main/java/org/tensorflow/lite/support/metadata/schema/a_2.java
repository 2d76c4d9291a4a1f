/*
 * Reads and writes a FlatBuffers table with a name in slot 0, a description in slot 1, a content
 * type byte in slot 2, dimension names in slot 3 and a stats name in slot 4. Each string has a
 * decoding getter plus two ByteBuffer forms over its raw bytes. Q packs a b_2 by creating the
 * strings and then calling D, while T and U copy a read table into a b_2.
 */
package org.tensorflow.lite.support.metadata.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class a_2 extends com.google.flatbuffers.Table {
  public static void u() { com.google.flatbuffers.Constants.FLATBUFFERS_2_0_0(); }
  public static a_2 I(ByteBuffer _bb) { return J(_bb, new a_2()); }
  public static a_2 J(ByteBuffer _bb, a_2 obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void w(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public a_2 v(int _i, ByteBuffer _bb) { w(_i, _bb); return this; }

  public String N() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  /**
   * Returns the string's UTF-8 bytes without decoding them, or null when the field is absent.
   */
  public ByteBuffer O() { return __vector_as_bytebuffer(4, 1); }
  /**
   * Moves the supplied buffer's position and limit over the string's bytes instead of allocating a
   * view, and returns null when the field is absent.
   */
  public ByteBuffer P(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 4, 1); }
  public String E() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer F() { return __vector_as_bytebuffer(6, 1); }
  public ByteBuffer G(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 6, 1); }
  public byte S() { int o = __offset(8); return o != 0 ? bb.get(o + bb_pos) : 0; }
  public String K() { int o = __offset(10); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer L() { return __vector_as_bytebuffer(10, 1); }
  public ByteBuffer M(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 10, 1); }
  public String V() { int o = __offset(12); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer W() { return __vector_as_bytebuffer(12, 1); }
  public ByteBuffer X(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 12, 1); }

  public static int D(com.google.flatbuffers.FlatBufferBuilder builder,
      int nameOffset,
      int descriptionOffset,
      byte content_type,
      int dimension_namesOffset,
      int stats_nameOffset) {
    builder.startTable(5);
    // The 4-byte offsets are added before the 1-byte content type, and every offset passed in must
    // belong to a string created before startTable.
    a_2.C(builder, stats_nameOffset);
    a_2.z(builder, dimension_namesOffset);
    a_2.y(builder, descriptionOffset);
    a_2.A(builder, nameOffset);
    a_2.B(builder, content_type);
    return a_2.H(builder);
  }

  public static void R(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(5); }
  public static void A(com.google.flatbuffers.FlatBufferBuilder builder, int nameOffset) { builder.addOffset(0, nameOffset, 0); }
  public static void y(com.google.flatbuffers.FlatBufferBuilder builder, int descriptionOffset) { builder.addOffset(1, descriptionOffset, 0); }
  public static void B(com.google.flatbuffers.FlatBufferBuilder builder, byte contentType) { builder.addByte(2, contentType, 0); }
  public static void z(com.google.flatbuffers.FlatBufferBuilder builder, int dimensionNamesOffset) { builder.addOffset(3, dimensionNamesOffset, 0); }
  public static void C(com.google.flatbuffers.FlatBufferBuilder builder, int statsNameOffset) { builder.addOffset(4, statsNameOffset, 0); }
  public static int H(com.google.flatbuffers.FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static int Q(com.google.flatbuffers.FlatBufferBuilder builder, b_2 _o) {
    if (_o == null) return 0;
    // Strings are created before D opens the table because the builder cannot write a string while
    // a table is open. A null value gives offset 0, so its slot is left out, and a content type of
    // 0 is also left out because it equals the default.
    int _name = _o.c() == null ? 0 : builder.createString(_o.c());
    int _description = _o.a() == null ? 0 : builder.createString(_o.a());
    int _dimension_names = _o.b() == null ? 0 : builder.createString(_o.b());
    int _stats_name = _o.e() == null ? 0 : builder.createString(_o.e());
    return D(
      builder,
      _name,
      _description,
      _o.d(),
      _dimension_names,
      _stats_name);
  }

  public b_2 T() {
    b_2 _o = new b_2();
    U(_o);
    return _o;
  }

  public void U(b_2 _o) {
    // Absent strings come back as null and an absent content type as 0, which match the values a
    // new b_2 holds.
    _o.h(N());
    _o.f(E());
    _o.i(S());
    _o.g(K());
    _o.j(V());
  }

  public static final class a_3 extends com.google.flatbuffers.BaseVector {
    public a_3 f(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    public a_2 g(int j) { return h(new a_2(), j); }
    public a_2 h(a_2 obj, int j) { return obj.v(a_2.__indirect(__element(j), bb), bb); }
  }
}

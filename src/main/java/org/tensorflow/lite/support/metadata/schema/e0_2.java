package org.tensorflow.lite.support.metadata.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class e0_2 extends com.google.flatbuffers.Table {
  public static void u() { com.google.flatbuffers.Constants.FLATBUFFERS_2_0_0(); }
  public static e0_2 G(ByteBuffer _bb) { return H(_bb, new e0_2()); }
  public static e0_2 H(ByteBuffer _bb, e0_2 obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void w(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public e0_2 v(int _i, ByteBuffer _bb) { w(_i, _bb); return this; }

  public String C() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer D() { return __vector_as_bytebuffer(4, 1); }
  public ByteBuffer E(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 4, 1); }
  public org.tensorflow.lite.support.metadata.schema.a_2 N(int j) { return O(new org.tensorflow.lite.support.metadata.schema.a_2(), j); }
  /**
   * Each element is a 4-byte offset, so entry j sits j * 4 bytes past the vector start, and
   * __indirect follows it to the table. j is not checked here, so callers must keep it below P().
   */
  public org.tensorflow.lite.support.metadata.schema.a_2 O(org.tensorflow.lite.support.metadata.schema.a_2 obj, int j) { int o = __offset(6); return o != 0 ? obj.v(__indirect(__vector(o) + j * 4), bb) : null; }
  /**
   * An absent vector counts as length 0.
   */
  public int P() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }
  public org.tensorflow.lite.support.metadata.schema.a_2.a_3 Q() { return R(new org.tensorflow.lite.support.metadata.schema.a_2.a_3()); }
  public org.tensorflow.lite.support.metadata.schema.a_2.a_3 R(org.tensorflow.lite.support.metadata.schema.a_2.a_3 obj) { int o = __offset(6); return o != 0 ? obj.f(__vector(o), 4, bb) : null; }

  public static int A(com.google.flatbuffers.FlatBufferBuilder builder,
      int nameOffset,
      int tensorsOffset) {
    builder.startTable(2);
    e0_2.z(builder, tensorsOffset);
    e0_2.y(builder, nameOffset);
    return e0_2.F(builder);
  }

  public static void J(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(2); }
  public static void y(com.google.flatbuffers.FlatBufferBuilder builder, int nameOffset) { builder.addOffset(0, nameOffset, 0); }
  public static void z(com.google.flatbuffers.FlatBufferBuilder builder, int tensorsOffset) { builder.addOffset(1, tensorsOffset, 0); }
  /**
   * Elements are added from last to first because the builder fills its buffer backwards, which
   * leaves data[0] first.
   */
  public static int B(com.google.flatbuffers.FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }
  /**
   * Only opens the vector; the caller adds numElems ints and closes it with endVector.
   */
  public static void K(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static int F(com.google.flatbuffers.FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static int I(com.google.flatbuffers.FlatBufferBuilder builder, f0_2 _o) {
    if (_o == null) return 0;
    int _name = _o.a() == null ? 0 : builder.createString(_o.a());
    // A null array keeps offset 0, so the slot is omitted, while an empty array still writes an
    // empty vector.
    int _tensors = 0;
    if (_o.b() != null) {
      int[] __tensors = new int[_o.b().length];
      int _j = 0;
      for (b_2 _e : _o.b()) { __tensors[_j] = org.tensorflow.lite.support.metadata.schema.a_2.Q(builder, _e); _j++;}
      _tensors = B(builder, __tensors);
    }
    return A(
      builder,
      _name,
      _tensors);
  }

  public f0_2 L() {
    f0_2 _o = new f0_2();
    M(_o);
    return _o;
  }

  public void M(f0_2 _o) {
    _o.c(C());
    b_2[] _otensors = new b_2[P()];
    for (int _j = 0; _j < P(); ++_j) {_otensors[_j] = (N(_j) != null ? N(_j).T() : null);}
    _o.d(_otensors);
  }

  public static final class a_2 extends com.google.flatbuffers.BaseVector {
    public a_2 f(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    public e0_2 g(int j) { return h(new e0_2(), j); }
    public e0_2 h(e0_2 obj, int j) { return obj.v(e0_2.__indirect(__element(j), bb), bb); }
  }
}

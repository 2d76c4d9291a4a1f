package org.tensorflow.lite.support.metadata.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class f_2 extends com.google.flatbuffers.Table {
  public static void u() { com.google.flatbuffers.Constants.FLATBUFFERS_2_0_0(); }
  public static f_2 C(ByteBuffer _bb) { return D(_bb, new f_2()); }
  public static f_2 D(ByteBuffer _bb, f_2 obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void w(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public f_2 v(int _i, ByteBuffer _bb) { w(_i, _bb); return this; }

  public org.tensorflow.lite.support.metadata.schema.a_2 J(int j) { return K(new org.tensorflow.lite.support.metadata.schema.a_2(), j); }
  /**
   * Entry j is read from the 4-byte offset j * 4 bytes past the vector start; the result is null
   * when the vector is absent.
   */
  public org.tensorflow.lite.support.metadata.schema.a_2 K(org.tensorflow.lite.support.metadata.schema.a_2 obj, int j) { int o = __offset(4); return o != 0 ? obj.v(__indirect(__vector(o) + j * 4), bb) : null; }
  public int L() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }
  public org.tensorflow.lite.support.metadata.schema.a_2.a_3 M() { return N(new org.tensorflow.lite.support.metadata.schema.a_2.a_3()); }
  public org.tensorflow.lite.support.metadata.schema.a_2.a_3 N(org.tensorflow.lite.support.metadata.schema.a_2.a_3 obj) { int o = __offset(4); return o != 0 ? obj.f(__vector(o), 4, bb) : null; }

  public static int z(com.google.flatbuffers.FlatBufferBuilder builder,
      int tensorsOffset) {
    builder.startTable(1);
    f_2.y(builder, tensorsOffset);
    return f_2.B(builder);
  }

  public static void F(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(1); }
  public static void y(com.google.flatbuffers.FlatBufferBuilder builder, int tensorsOffset) { builder.addOffset(0, tensorsOffset, 0); }
  /**
   * Adds data from last to first because the builder grows backwards, so data[0] ends up first.
   */
  public static int A(com.google.flatbuffers.FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }
  /**
   * Opens a vector of numElems 4-byte elements; the caller adds them and calls endVector.
   */
  public static void G(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static int B(com.google.flatbuffers.FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static int E(com.google.flatbuffers.FlatBufferBuilder builder, g_2 _o) {
    if (_o == null) return 0;
    int _tensors = 0;
    // All entry tables and the vector must be finished here, before z calls startTable. A null
    // array keeps offset 0, so the slot is left out.
    if (_o.a() != null) {
      int[] __tensors = new int[_o.a().length];
      int _j = 0;
      for (b_2 _e : _o.a()) { __tensors[_j] = org.tensorflow.lite.support.metadata.schema.a_2.Q(builder, _e); _j++;}
      _tensors = A(builder, __tensors);
    }
    return z(
      builder,
      _tensors);
  }

  public g_2 H() {
    g_2 _o = new g_2();
    I(_o);
    return _o;
  }

  public void I(g_2 _o) {
    b_2[] _otensors = new b_2[L()];
    // An absent vector makes L() return 0, so the result is an empty array rather than null; each
    // entry calls J(j) twice.
    for (int _j = 0; _j < L(); ++_j) {_otensors[_j] = (J(_j) != null ? J(_j).T() : null);}
    _o.b(_otensors);
  }

  public static final class a_2 extends com.google.flatbuffers.BaseVector {
    public a_2 f(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    public f_2 g(int j) { return h(new f_2(), j); }
    public f_2 h(f_2 obj, int j) { return obj.v(f_2.__indirect(__element(j), bb), bb); }
  }
}

/*
 * Reads and writes a FlatBuffers table with two float vectors, and converts it to and from o0_2.
 * Reading starts at F, which locates the table from the buffer's root offset. G/J and M/P then
 * index the two vectors, and X copies both into an o0_2. Writing runs the other way: S builds both
 * vectors with A and B first, then C opens the table, records the two offsets and closes it with
 * D.
 */
package org.tensorflow.lite.support.metadata.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

// Table with two float vectors at vtable slots 4 and 6.
public final class n0_2 extends com.google.flatbuffers.Table {
  public static void u() {
    com.google.flatbuffers.Constants.FLATBUFFERS_2_0_0();
  }
  public static n0_2 E(ByteBuffer _bb) { return F(_bb, new n0_2()); }
  /**
   * Sets the caller's buffer to little-endian, then adds the root offset stored at the buffer's
   * current position to that position; for example, position 8 holding 16 places the table at 24.
   */
  public static n0_2 F(ByteBuffer _bb, n0_2 obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void w(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public n0_2 v(int _i, ByteBuffer _bb) { w(_i, _bb); return this; }

  /**
   * Returns element j, read at the vector start plus j times 4 bytes, or 0 when the field is
   * absent; j must stay below J(), since no bounds check is made here.
   */
  public float G(int j) { int o = __offset(4); return o != 0 ? bb.getFloat(__vector(o) + j * 4) : 0; }
  public ByteBuffer H() { return __vector_as_bytebuffer(4, 4); }
  public ByteBuffer I(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 4, 4); }
  public int J() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }
  public com.google.flatbuffers.FloatVector K() { return L(new com.google.flatbuffers.FloatVector()); }
  /**
   * Returns null rather than an empty view when the vector field was never written, so callers
   * must check before use.
   */
  public com.google.flatbuffers.FloatVector L(com.google.flatbuffers.FloatVector obj) { int o = __offset(4); return o != 0 ? obj.__assign(__vector(o), bb) : null; }
  public float M(int j) { int o = __offset(6); return o != 0 ? bb.getFloat(__vector(o) + j * 4) : 0; }
  public ByteBuffer N() { return __vector_as_bytebuffer(6, 4); }
  public ByteBuffer O(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 6, 4); }
  public int P() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }
  public com.google.flatbuffers.FloatVector Q() { return R(new com.google.flatbuffers.FloatVector()); }
  public com.google.flatbuffers.FloatVector R(com.google.flatbuffers.FloatVector obj) { int o = __offset(6); return o != 0 ? obj.__assign(__vector(o), bb) : null; }

  /**
   * Both vector offsets must already exist in the builder, because a vector cannot be built while
   * this table is open.
   */
  public static int C(com.google.flatbuffers.FlatBufferBuilder builder,
      int meanOffset,
      int stdOffset) {
    builder.startTable(2);
    n0_2.z(builder, stdOffset);
    n0_2.y(builder, meanOffset);
    return n0_2.D(builder);
  }

  public static void V(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(2); }
  public static void y(com.google.flatbuffers.FlatBufferBuilder builder, int meanOffset) { builder.addOffset(0, meanOffset, 0); }
  /**
   * Floats are added last to first because the builder fills its buffer from the end, so data
   * {1.5, 2.5} is added as 2.5 then 1.5 and reads back as 1.5, 2.5.
   */
  public static int A(com.google.flatbuffers.FlatBufferBuilder builder, float[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) { builder.addFloat(data[i]); } return builder.endVector(); }
  public static void T(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void z(com.google.flatbuffers.FlatBufferBuilder builder, int stdOffset) { builder.addOffset(1, stdOffset, 0); }
  public static int B(com.google.flatbuffers.FlatBufferBuilder builder, float[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) { builder.addFloat(data[i]); } return builder.endVector(); }
  public static void U(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static int D(com.google.flatbuffers.FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  // Accessor for vectors of these tables.
  public static final class a_2 extends com.google.flatbuffers.BaseVector {
    public a_2 f(int _i, int _j, ByteBuffer _bb) { __reset(_i, _j, _bb); return this;}
    public n0_2 g(int i) { return h(new n0_2(), i); }
    public n0_2 h(n0_2 obj, int i) { return obj.v(com.google.flatbuffers.Table.__indirect(__element(i), bb), bb); }
  }

  /**
   * Returns 0 for a null object; a null array also becomes offset 0, which equals addOffset's
   * default, so that vector field is left out.
   */
  public static int S(com.google.flatbuffers.FlatBufferBuilder builder, o0_2 _o) {
    if (_o == null) return 0;
    int _mean = _o.a() == null ? 0 : A(builder, _o.a());
    int _std = _o.b() == null ? 0 : B(builder, _o.b());
    return C(
      builder,
      _mean,
      _std);
  }
  public o0_2 W() {
    o0_2 _o = new o0_2();
    X(_o);
    return _o;
  }
  public void X(o0_2 _o) {
    // An absent vector gives length 0, so a null array packed by S comes back here as an empty
    // array, not null.
    float[] _mean = new float[J()];
    for (int _j = 0; _j < J(); ++_j) {_mean[_j] = G(_j);}
    _o.c(_mean);
    float[] _std = new float[P()];
    for (int _j = 0; _j < P(); ++_j) {_std[_j] = M(_j);}
    _o.d(_std);
  }
}

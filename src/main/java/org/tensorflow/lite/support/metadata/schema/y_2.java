/*
 * Reads and builds a table of two float vectors, mean in slot 0 and std in slot 1. E and F locate
 * the table from a finished buffer's root offset. G and Q read single values, J and T give the
 * lengths, and K and U wrap a whole vector. M writes both float arrays before B opens the table
 * and stores their offsets, and W and X copy the vectors back into a new z_2.
 */
package org.tensorflow.lite.support.metadata.schema;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * FlatBuffers table with two float vector fields; z_2 is its object form.
 */
public final class y_2 extends Table {

  public static void u() {
    Constants.FLATBUFFERS_2_0_0();
  }

  public static y_2 E(ByteBuffer _bb) {
    return F(_bb, new y_2());
  }

  public static y_2 F(
      ByteBuffer _bb, y_2 obj) {
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    // Adds the buffer's position to the stored root offset, so 12 at position 0 puts the table at
    // 12; the buffer's byte order is changed as a side effect.
    return (obj.v(_bb.getInt( _bb.position()) +  _bb.position(), _bb));
  }

  public void w(
      int _i, ByteBuffer _bb) {
    __reset(_i, _bb);
  }

  public y_2 v(int _i, ByteBuffer _bb) {
    w(_i, _bb);
    return this;
  }

  /**
   * Floats are stored inline, so element j sits 4 * j bytes past the vector start. An absent
   * vector reads as 0.0f, and j is not checked against J().
   */
  public float G(int j) { int o = __offset(4); return o != 0 ? bb.getFloat(__vector(o) + j * 4) : 0.0f; }
  public ByteBuffer H() { return __vector_as_bytebuffer(4, 4); }
  public ByteBuffer I(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 4, 4); }
  public int J() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }
  public com.google.flatbuffers.FloatVector K() { return L(new com.google.flatbuffers.FloatVector()); }
  /**
   * Returns null when the field is absent.
   */
  public com.google.flatbuffers.FloatVector L(com.google.flatbuffers.FloatVector obj) { int o = __offset(4); return o != 0 ? obj.__assign(__vector(o), bb) : null; }

  public float Q(int j) { int o = __offset(6); return o != 0 ? bb.getFloat(__vector(o) + j * 4) : 0.0f; }
  public ByteBuffer R() { return __vector_as_bytebuffer(6, 4); }
  public ByteBuffer S(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 6, 4); }
  public int T() { int o = __offset(6); return o != 0 ? __vector_len(o) : 0; }
  public com.google.flatbuffers.FloatVector U() { return V(new com.google.flatbuffers.FloatVector()); }
  public com.google.flatbuffers.FloatVector V(com.google.flatbuffers.FloatVector obj) { int o = __offset(6); return o != 0 ? obj.__assign(__vector(o), bb) : null; }

  public static int B(
      FlatBufferBuilder builder, int meanOffset, int stdOffset) {
    // Sets std before mean, but both adders use explicit slots, so the order does not affect the
    // layout.
    builder.startTable(2);
    y_2.z(builder, stdOffset);
    y_2.y(builder, meanOffset);
    return y_2.D(builder);
  }

  public static void O(FlatBufferBuilder builder) { builder.startTable(2); }

  public static void y(FlatBufferBuilder builder, int meanOffset) { builder.addOffset(0, meanOffset, 0); }

  /**
   * Pushes from the last float to the first because the builder grows downward, which leaves
   * data[0] at index 0; C does the same work.
   */
  public static int A(FlatBufferBuilder builder, float[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addFloat(data[i]); return builder.endVector(); }

  public static void N(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }

  public static void z(FlatBufferBuilder builder, int stdOffset) { builder.addOffset(1, stdOffset, 0); }

  public static int C(FlatBufferBuilder builder, float[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addFloat(data[i]); return builder.endVector(); }

  public static void P(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }

  public static int D(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static int M(
      FlatBufferBuilder builder, z_2 _o) {
    if (_o == null) return 0;
    // A null array leaves offset 0, which B's adders skip, so the field ends up absent rather than
    // empty.
    int meanOffset = _o.a() != null ? A(builder, _o.a()) : 0;
    int stdOffset = _o.b() != null ? C(builder, _o.b()) : 0;
    return B(
      builder,
      meanOffset,
      stdOffset);
  }

  public final static class a_2 extends BaseVector {
    public a_2 f(
        int _vector, int _element_size, ByteBuffer _bb) {
      __reset(_vector, _element_size, _bb);
      return this;
    }

    public y_2 g(int j) {
      return h(new y_2(), j);
    }

    public y_2 h(
        y_2 obj, int j) {
      return obj.v(
          Table.__indirect(__element(j), bb),
          bb);
    }
  }

  public z_2 W() {
    z_2 _o = new z_2();
    X(_o);
    return _o;
  }

  public void X(z_2 _o) {
    float[] _omean = new float[J()];
    // J() is 0 when mean is absent, so a round trip turns a null array into an empty one.
    for (int _j = 0; _j < J(); ++_j) {_omean[_j] = G(_j);}
    _o.c(_omean);
    float[] _ostd = new float[T()];
    for (int _j = 0; _j < T(); ++_j) {_ostd[_j] = Q(_j);}
    _o.d(_ostd);
  }
}

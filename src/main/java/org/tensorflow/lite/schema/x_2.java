/*
 * Wraps a FlatBuffers table whose only field, slot 0, is a vector of 32-bit floats, and converts
 * it to and from y_2. K writes the vector first and then the table that refers to it, because a
 * builder can't build a vector while a table is open. O copies each element out of the buffer.
 */
package org.tensorflow.lite.schema;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.FloatVector;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class x_2 extends Table {
  public static void u() {
    Constants.FLATBUFFERS_2_0_0();
  }

  public static x_2 I(ByteBuffer _bb) {
    return J(_bb, new x_2());
  }

  public static x_2 J(ByteBuffer _bb, x_2 obj) {
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    return obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb);
  }

  public x_2 v(int _i, ByteBuffer _bb) {
    w(_i, _bb);
    return this;
  }

  public void w(int _i, ByteBuffer _bb) {
    __reset(_i, _bb);
  }

  public static void M(FlatBufferBuilder builder) {
    builder.startTable(1);
  }

  public static void y(FlatBufferBuilder builder, int values) {
    builder.addOffset(0, values, 0);
  }

  // Vector elements are written back to front.
  public static int F(FlatBufferBuilder builder, float[] data) {
    builder.startVector(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) builder.addFloat(data[i]);
    return builder.endVector();
  }

  public static void L(FlatBufferBuilder builder, int numElems) {
    // Starts a float vector to be filled by hand: add numElems floats last to first, then call
    // endVector, all before the table is opened.
    builder.startVector(4, numElems, 4);
  }

  public static int H(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public ByteBuffer A() {
    return __vector_as_bytebuffer(4, 4);
  }

  public ByteBuffer B(ByteBuffer _bb) {
    return __vector_in_bytebuffer(_bb, 4, 4);
  }

  public FloatVector D() {
    return E(new FloatVector());
  }

  public FloatVector E(FloatVector obj) {
    final int o = __offset(4);
    return o == 0 ? null : obj.__assign(__vector(o), bb);
  }
  public int C() {
    final int o = __offset(4);
    return o == 0 ? 0 : __vector_len(o);
  }

  public float z(int j) {
    final int o = __offset(4);
    // j is not checked against the length. With the vector data at s, j = 2 reads the four bytes
    // at s + 8, and an absent field gives 0.0f.
    return o == 0 ? 0.0f : bb.getFloat(__vector(o) + j * 4);
  }

  public y_2 N() {
    y_2 _o = new y_2();
    O(_o);
    return _o;
  }
  public void O(y_2 _o) {
    // An absent vector unpacks to an empty array, not null, so a null array packed by K comes back
    // with length 0.
    float[] _oValues = new float[C()];
    for (int _j = 0; _j < C(); ++_j) {_oValues[_j] = z(_j);}
    _o.b(_oValues);
  }
  public static int K(FlatBufferBuilder builder, y_2 _o) {
    if (_o == null) return 0;
    // A null array keeps offset 0, which equals addOffset's default, so the field is left out of
    // the table.
    int _valuesOffset = _o.a() == null ? 0 : F(builder, _o.a());
    return G(builder, _valuesOffset);
  }

  public static int G(FlatBufferBuilder builder, int values) {
    builder.startTable(1);
    y(builder, values);
    return H(builder);
  }

  public static final class a_2 extends BaseVector {
    public a_2 f(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    public x_2 g(int j) { return h(new x_2(),j); }
    public x_2 h(x_2 obj, int j) { return obj.v(__indirect(__element(j), bb), bb); }
  }
}

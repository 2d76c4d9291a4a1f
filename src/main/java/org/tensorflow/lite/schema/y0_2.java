/*
 * Wraps a FlatBuffers table whose only field, slot 0, is a byte vector, and converts it to and
 * from z0_2, whose int array holds one value per byte. Unpacking widens each byte to 0..255.
 * Packing narrows each int to a byte, writes the vector, then builds the table through z, so the
 * vector offset is ready before startTable.
 */
package org.tensorflow.lite.schema;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.ByteVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class y0_2 extends Table {
  public static void u() {
    Constants.FLATBUFFERS_2_0_0();
  }

  public static y0_2 J(ByteBuffer _bb) {
    return K(_bb, new y0_2());
  }

  public static y0_2 K(ByteBuffer _bb, y0_2 obj) {
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    return obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb);
  }

  public y0_2 v(int _i, ByteBuffer _bb) {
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

  public static int B(FlatBufferBuilder builder, byte[] data) {
    return builder.createByteVector(data);
  }

  public static int A(FlatBufferBuilder builder, ByteBuffer buffer) {
    return builder.createByteVector(buffer);
  }

  public static void N(FlatBufferBuilder builder, int numElems) {
    // Starts a byte vector to fill by hand. Bytes go in last to first, and endVector must close
    // the vector before M opens the table.
    builder.startVector(1, numElems, 1);
  }

  public static int I(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static int z(FlatBufferBuilder builder, int placeholder2) {
    M(builder);
    y(builder, placeholder2);
    return I(builder);
  }

  public ByteBuffer D() {
    // Returns a view of the vector's bytes, or null when the field is absent.
    return __vector_as_bytebuffer(4, 1);
  }

  public ByteBuffer E(ByteBuffer _bb) {
    return __vector_in_bytebuffer(_bb, 4, 1);
  }

  public ByteVector G() {
    return H(new ByteVector());
  }

  public ByteVector H(ByteVector obj) {
    final int o = __offset(4);
    return o == 0 ? null : obj.__assign(__vector(o), bb);
  }
  public int F() {
    final int o = __offset(4);
    return o == 0 ? 0 : __vector_len(o);
  }

  // Elements are read as unsigned bytes.
  public int C(int j) {
    final int o = __offset(4);
    return o == 0 ? 0 : bb.get(__vector(o) + j * 1) & 0xFF;
  }

  public z0_2 O() {
    z0_2 _o = new z0_2();
    P(_o);
    return _o;
  }
  public void P(z0_2 _o) {
    // An absent field gives length 0, so the object gets an empty array rather than null.
    int[] _oValues = new int[F()];
    for (int _j = 0; _j < F(); ++_j) {_oValues[_j] = C(_j);}
    _o.b(_oValues);
  }
  public static int L(FlatBufferBuilder builder, z0_2 _o) {
    if (_o == null) return 0;
    int _valuesOffset = 0;
    if (_o.a() != null) {
      byte[] __values = new byte[_o.a().length];
      int _index = 0;
      // The cast keeps the low eight bits, so 300 is stored as 44, and -1 is stored as a byte that
      // C later reads back as 255.
      for (int x : _o.a()) { __values[_index++] = (byte) x; }
      _valuesOffset = B(builder, __values);
    }
    // With a null array the offset stays 0, and z leaves slot 0 out of the table.
    return z(builder, _valuesOffset);
  }

  public static final class a_2 extends BaseVector {
    public a_2 f(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    public y0_2 g(int j) { return h(new y0_2(),j); }
    public y0_2 h(y0_2 obj, int j) { return obj.v(__indirect(__element(j), bb), bb); }
  }
}

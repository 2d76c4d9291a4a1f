package org.tensorflow.lite.schema;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.ByteVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class h9_2 extends Table {
  public static void u() { Constants.FLATBUFFERS_2_0_0(); }
  public static h9_2 D(ByteBuffer _bb) { return E(_bb, new h9_2()); }
  public static h9_2 E(ByteBuffer _bb, h9_2 obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public h9_2 v(int _i, ByteBuffer _bb) { w(_i, _bb); return this; }
  public void w(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  /**
   * The & 0xFF turns the signed byte into a value from 0 to 255, so a stored 0xFF reads as 255,
   * not -1. j is not checked against N(), and the method returns 0 when the field is absent.
   */
  public int K(int j) { int o = __offset(4); return o != 0 ? bb.get(__vector(o) + j * 1) & 0xFF : 0; }
  public int N() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }
  public ByteVector O() { return P(new ByteVector()); }
  /**
   * Returns null when the field is absent, whereas N reports 0 in that case.
   */
  public ByteVector P(ByteVector obj) { int o = __offset(4); return o != 0 ? obj.__assign(__vector(o), bb) : null; }
  public ByteBuffer L() { return __vector_as_bytebuffer(4, 1); }
  public ByteBuffer M(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 4, 1); }

  /**
   * dataOffset must come from a vector finished before this call, because the builder cannot start
   * a vector while a table is open.
   */
  public static int z(FlatBufferBuilder builder,
      int dataOffset) {
    builder.startTable(1);
    h9_2.y(builder, dataOffset);
    return h9_2.C(builder);
  }

  public static void G(FlatBufferBuilder builder) { builder.startTable(1); }
  public static void y(FlatBufferBuilder builder, int dataOffset) { builder.addOffset(0, dataOffset, 0); }
  public static int B(FlatBufferBuilder builder, byte[] data) { return builder.createByteVector(data); }
  public static int A(FlatBufferBuilder builder, ByteBuffer data) { return builder.createByteVector(data); }
  public static void H(FlatBufferBuilder builder, int numElems) { builder.startVector(1, numElems, 1); }
  public static int C(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public i9_2 I() {
    i9_2 _o = new i9_2();
    J(_o);
    return _o;
  }
  public void J(i9_2 _o) {
    // An absent field yields an empty array, not null. So an i9_2 written by F with a null array
    // comes back with length 0.
    int[] _oData = new int[N()];
    for (int _j = 0; _j < N(); ++_j) {_oData[_j] = K(_j);}
    _o.b(_oData);
  }
  public static int F(FlatBufferBuilder builder, i9_2 _o) {
    if (_o == null) return 0;
    int _data = 0;
    if (_o.a() != null) {
      byte[] __data = new byte[_o.a().length];
      int _j = 0;
      // The cast keeps only the low 8 bits. For example, 300 is stored as 44 and -1 as 255, and K
      // reads them back in that form.
      for (int _e : _o.a()) { __data[_j++] = (byte) _e; }
      _data = B(builder, __data);
    }
    return h9_2.z(
      builder,
      _data);
  }

  public static final class a_2 extends BaseVector {
    public a_2 f(int count, int itemSize, ByteBuffer _bb) { __reset(count, itemSize, _bb); return this; }
    public h9_2 g(int j) { return h(new h9_2(), j); }
    public h9_2 h(h9_2 obj, int j) { return obj.v(Table.__indirect(__element(j), bb), bb); }
  }
}

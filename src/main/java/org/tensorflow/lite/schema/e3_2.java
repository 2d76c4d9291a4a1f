package org.tensorflow.lite.schema;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.IntVector;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class e3_2 extends Table {
  public static void u() { Constants.FLATBUFFERS_2_0_0(); }
  public static e3_2 C(ByteBuffer _bb) { return D(_bb, new e3_2()); }
  public static e3_2 D(ByteBuffer _bb, e3_2 obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void w(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public e3_2 v(int _i, ByteBuffer _bb) { w(_i, _bb); return this; }

  /**
   * Reads element j at 4 * j bytes past the vector start, and returns 0 when the vector is absent;
   * callers keep j between 0 and M() - 1.
   */
  public int J(int j) { int o = __offset(4); return o != 0 ? bb.getInt(__vector(o) + j * 4) : 0; }
  public ByteBuffer K() { return __vector_as_bytebuffer(4, 4); }
  public ByteBuffer L(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 4, 4); }
  public int M() { int o = __offset(4); return o != 0 ? __vector_len(o) : 0; }
  public IntVector N() { return O(new IntVector()); }
  /**
   * Returns null when the field is absent, while M gives 0 in the same case.
   */
  public IntVector O(IntVector obj) { int o = __offset(4); return o != 0 ? obj.__assign(__vector(o), bb) : null; }

  public static int z(FlatBufferBuilder builder,
      int valuesOffset) {
    builder.startTable(1);
    e3_2.y(builder, valuesOffset);
    return e3_2.B(builder);
  }

  public static void F(FlatBufferBuilder builder) { builder.startTable(1); }
  public static void y(FlatBufferBuilder builder, int valuesOffset) { builder.addOffset(0, valuesOffset, 0); }
  /**
   * The builder writes back to front, so the elements are added in reverse: for {7, 8, 9} it adds
   * 9, 8, 7, and J(0) then reads 7. The vector must be finished before its table is started.
   */
  public static int A(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }
  public static void G(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static int B(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static final class a_2 extends BaseVector {
    public a_2 f(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    public e3_2 g(int j) { return h(new e3_2(), j); }
    public e3_2 h(e3_2 obj, int j) {  return obj.v(Table.__indirect(__element(j), bb), bb); }
  }
  public f3_2 H() {
    f3_2 _o = new f3_2();
    I(_o);
    return _o;
  }
  public void I(f3_2 _o) {
    // An absent vector gives an empty array here, not null.
    int[] _oValues = new int[M()];
    for (int _j = 0; _j < M(); ++_j) {_oValues[_j] = J(_j);}
    _o.b(_oValues);
  }
  public static int E(FlatBufferBuilder builder, f3_2 _o) {
    if (_o == null) return 0;
    // A null array gives offset 0, which y omits as equal to its default.
    int _values = _o.a() == null ? 0 : e3_2.A(builder, _o.a());
    return z(
      builder,
      _values);
  }
}

package org.tensorflow.lite.support.metadata.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class a0_2 extends com.google.flatbuffers.Table {
  /**
   * Calling this runtime constant makes a mismatched FlatBuffers library fail at link time instead
   * of misreading data.
   */
  public static void u() { com.google.flatbuffers.Constants.FLATBUFFERS_2_0_0(); }
  public static a0_2 C(ByteBuffer _bb) { return D(_bb, new a0_2()); }
  /**
   * Switches the caller's buffer itself to little-endian, then adds the root offset stored at the
   * current position to that position to find where the table starts.
   */
  public static a0_2 D(ByteBuffer _bb, a0_2 obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void w(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  public a0_2 v(int _i, ByteBuffer _bb) { w(_i, _bb); return this; }

  /**
   * Returns 0 when the type slot is absent, and J then leaves the union value null.
   */
  public byte F() { int o = __offset(4); return o != 0 ? bb.get(o + bb_pos) : 0; }
  public com.google.flatbuffers.Table E(com.google.flatbuffers.Table obj) { int o = __offset(6); return o != 0 ? __union(obj, o + bb_pos) : null; }

  public static int A(com.google.flatbuffers.FlatBufferBuilder builder,
      byte options_type,
      int optionsOffset) {
    builder.startTable(2);
    a0_2.y(builder, optionsOffset);
    a0_2.z(builder, options_type);
    return a0_2.B(builder);
  }

  public static void H(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(2); }
  public static void z(com.google.flatbuffers.FlatBufferBuilder builder, byte optionsType) { builder.addByte(0, optionsType, 0); }
  public static void y(com.google.flatbuffers.FlatBufferBuilder builder, int optionsOffset) { builder.addOffset(1, optionsOffset, 0); }
  public static int B(com.google.flatbuffers.FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public static int G(com.google.flatbuffers.FlatBufferBuilder builder, d0_2 _o) {
    if (_o == null) return 0;
    // c0_2.i runs while the arguments are evaluated, so the union table is finished before A opens
    // this table. A null holder gives type 0 and offset 0, both equal to their defaults, so
    // neither field is written.
    return A(
      builder,
      _o.a() == null ? 0 : _o.a().g(),
      _o.a() == null ? 0 : c0_2.i(builder, _o.a()));
  }

  public d0_2 I() {
    d0_2 _o = new d0_2();
    J(_o);
    return _o;
  }

  public void J(d0_2 _o) {
    c0_2 _oOptions = new c0_2();
    byte _oOptionsType = F();
    _oOptions.j(_oOptionsType);
    // the type tag selects which table the union value is read as
    switch (_oOptionsType) {
      case 1: { com.google.flatbuffers.Table _oValue = E(new y_2()); _oOptions.k(_oValue != null ? ((y_2) _oValue).W() : null); break; }
      case 2: { com.google.flatbuffers.Table _oValue = E(new g0_2()); _oOptions.k(_oValue != null ? ((g0_2) _oValue).I() : null); break; }
      case 3: { com.google.flatbuffers.Table _oValue = E(new i0_2()); _oOptions.k(_oValue != null ? ((i0_2) _oValue).G() : null); break; }
      case 4: { com.google.flatbuffers.Table _oValue = E(new f_2()); _oOptions.k(_oValue != null ? ((f_2) _oValue).H() : null); break; }
      case 5: { com.google.flatbuffers.Table _oValue = E(new l0_2()); _oOptions.k(_oValue != null ? ((l0_2) _oValue).P() : null); break; }
      case 6: { com.google.flatbuffers.Table _oValue = E(new e0_2()); _oOptions.k(_oValue != null ? ((e0_2) _oValue).L() : null); break; }
      default: break;
    }
    _o.b(_oOptions);
  }

  public static final class a_2 extends com.google.flatbuffers.BaseVector {
    public a_2 f(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    public a0_2 g(int j) { return h(new a0_2(), j); }
    /**
     * __element(j) locates the j-th slot, and __indirect follows the offset stored there to the
     * table.
     */
    public a0_2 h(a0_2 obj, int j) { return obj.v(a0_2.__indirect(__element(j), bb), bb); }
  }
}

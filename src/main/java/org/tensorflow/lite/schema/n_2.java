/*
 * Reads and writes a FlatBuffers table of three booleans and converts it to and from an o_2
 * object. A reader is positioned by G/H from a buffer root or by a_2 from a vector, after which B,
 * C and D read fields 0 to 2. Building runs startTable, then the adds y, z and A, then endTable on
 * one builder, either in a single call to E or step by step with J, the adds and F.
 */
package org.tensorflow.lite.schema;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

// FlatBuffers table with three boolean fields.
public final class n_2 extends Table {
  public static void u() { Constants.FLATBUFFERS_2_0_0(); }
  public static n_2 G(ByteBuffer _bb) { return H(_bb, new n_2()); }
  public static n_2 H(ByteBuffer _bb, n_2 obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void w(int _i, ByteBuffer _bb) { super.__reset(_i, _bb); }
  public n_2 v(int _i, ByteBuffer _bb) { w(_i, _bb); return this; }

  /**
   * Each boolean is one byte, and any nonzero byte reads as true. A missing field reads as false,
   * and that includes a false that addBoolean skipped because it equals the default.
   */
  public boolean B() { int o = __offset(4); return o != 0 ? 0!=bb.get(o + bb_pos) : false; }
  public boolean C() { int o = __offset(6); return o != 0 ? 0!=bb.get(o + bb_pos) : false; }
  public boolean D() { int o = __offset(8); return o != 0 ? 0!=bb.get(o + bb_pos) : false; }

  public static int E(FlatBufferBuilder builder,
      boolean first,
      boolean second,
      boolean third) {
    builder.startTable(3);
    n_2.A(builder, third);
    n_2.z(builder, second);
    n_2.y(builder, first);
    return n_2.F(builder);
  }

  public static void J(FlatBufferBuilder builder) { builder.startTable(3); }
  public static void y(FlatBufferBuilder builder, boolean first) { builder.addBoolean(0, first, false); }
  public static void z(FlatBufferBuilder builder, boolean second) { builder.addBoolean(1, second, false); }
  public static void A(FlatBufferBuilder builder, boolean third) { builder.addBoolean(2, third, false); }
  public static int F(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public o_2 K() {
    o_2 _o = new o_2();
    L(_o);
    return _o;
  }
  /**
   * Passes B(), C() and D() to d, e and f of the given object, so fields 0, 1 and 2 map in that
   * order.
   */
  public void L(o_2 _o) {
    _o.d(B());
    _o.e(C());
    _o.f(D());
  }
  /**
   * A null object returns 0 without writing to the builder. Otherwise a(), b() and c() become
   * fields 0, 1 and 2.
   */
  public static int I(FlatBufferBuilder builder, o_2 _o) {
    if (_o == null) return 0;
    return E(
      builder,
      _o.a(),
      _o.b(),
      _o.c());
  }

  public static final class a_2 extends BaseVector {
    public a_2 f(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    public n_2 g(int j) { return h(new n_2(), j); }
    /**
     * __element gives the position of slot j, and __indirect follows the offset stored there to
     * the table. Passing an existing obj avoids the allocation that g makes.
     */
    public n_2 h(n_2 obj, int j) {  return obj.v(Table.__indirect(__element(j), bb), bb); }
  }
}

/*
 * Wraps a FlatBuffers table with three scalar fields: an int in slot 0 and two bytes in slots 1
 * and 2. K copies them into a z2_2 through its e, d and f setters. G reads three z2_2 values and
 * hands them to B, which writes the whole table in one call.
 */
package org.tensorflow.lite.schema;

import com.google.flatbuffers.BaseVector;
import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@SuppressWarnings("unused")
public final class y2_2 extends Table {
  public static void u() {
    Constants.FLATBUFFERS_2_0_0();
  }

  public static y2_2 D(ByteBuffer _bb) {
    return E(_bb, new y2_2());
  }

  public static y2_2 E(ByteBuffer _bb, y2_2 obj) {
    _bb.order(ByteOrder.LITTLE_ENDIAN);
    return obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb);
  }

  public y2_2 v(int _i, ByteBuffer _bb) {
    w(_i, _bb);
    return this;
  }

  public void w(int _i, ByteBuffer _bb) {
    __reset(_i, _bb);
  }

  public static void H(FlatBufferBuilder builder) {
    builder.startTable(3);
  }

  public static void z(FlatBufferBuilder builder, int value) {
    builder.addInt(0, value, 0);
  }

  public static void y(FlatBufferBuilder builder, byte flagA) {
    builder.addByte(1, flagA, 0);
  }

  public static void A(FlatBufferBuilder builder, byte flagB) {
    builder.addByte(2, flagB, 0);
  }

  public static int C(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  public int I() {
    final int o = __offset(4);
    return o != 0 ? bb.getInt(o + bb_pos) : 0;
  }

  public byte F() {
    // Slot n sits at vtable offset 4 + 2n, so slot 1, the first byte, is looked up at 6.
    final int o = __offset(6);
    return o != 0 ? bb.get(o + bb_pos) : 0;
  }

  public byte L() {
    final int o = __offset(8);
    return o != 0 ? bb.get(o + bb_pos) : 0;
  }

  public z2_2 J() {
    z2_2 _o = new z2_2();
    K(_o);
    return _o;
  }
  public void K(z2_2 _o) {
    int _oValue;
    _oValue = I();
    _o.e(_oValue);
    byte _oFlagA;
    _oFlagA = F();
    _o.d(_oFlagA);
    byte _oFlagB;
    _oFlagB = L();
    _o.f(_oFlagB);
  }
  public static int G(FlatBufferBuilder builder, z2_2 _o) {
    if (_o == null) return 0;
    return B(
      builder,
      _o.b(),
      _o.a(),
      _o.c());
  }

  public static int B(FlatBufferBuilder builder, int value,
      byte flag_a,
      byte flag_b) {
    builder.startTable(3);
    z(builder, value);
    // Each field is located through its slot, so writing flag_b before flag_a does not change what
    // F and L return.
    A(builder, flag_b);
    y(builder, flag_a);
    return C(builder);
  }

  public static final class a_2 extends BaseVector {
    public a_2 f(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }

    public y2_2 g(int j) { return h(new y2_2(),j); }
    public y2_2 h(y2_2 obj, int j) { return obj.v(__indirect(__element(j), bb), bb); }
  }
}

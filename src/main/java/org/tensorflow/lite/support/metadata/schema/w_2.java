package org.tensorflow.lite.support.metadata.schema;

import com.google.flatbuffers.g_2;
import com.google.flatbuffers.i_2;
import com.google.flatbuffers.t_2;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Root FlatBuffers table of the metadata schema, with file identifier "M001"; x_2 is its object form. */
public final class w_2 extends t_2 {

  public static void v() {
    g_2.FLATBUFFERS_2_0_0();
  }

  public static w_2 Y(ByteBuffer buffer) {
    return Z(buffer, new w_2());
  }

  /**
   * This is the same root read as v0_2.D. The buffer is made little-endian, and the int at the
   * position is added to the position to find the table.
   */
  public static w_2 Z(
      ByteBuffer buffer, w_2 obj) {
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    return (obj.w((buffer.getInt(buffer.position()) + buffer.position()), buffer));
  }

  /**
   * The identifier must match the one W and X write, M001.
   */
  public static boolean u(ByteBuffer _bb) { return t_2.a(_bb, "M001"); }

  public void x(
      int _i, ByteBuffer _bb) {
    g(_i, _bb);
  }

  public w_2 w(int _i, ByteBuffer _bb) {
    x(_i, _bb);
    return this;
  }

  /**
   * Slot n is at vtable offset 4 + 2n: name 4, version 6, description 8, subgraphs 10, author 12,
   * license 14, associated files 16, minimum parser version 18. Absent strings read as null.
   */
  public String g0() {
    int o2 = d(4);
    return o2 != 0 ? h(o2 + a) : null;
  }

  public ByteBuffer h0() {
    return m(4, 1);
  }

  public ByteBuffer i0(ByteBuffer _bb) {
    return n(_bb, 4, 1);
  }

  /**
   * u0 reads slot 2 (description, written by G) and S reads slot 1 (version). The declaration
   * order here does not follow the slots.
   */
  public String u0() {
    int o2 = d(8);
    return o2 != 0 ? h(o2 + a) : null;
  }

  public ByteBuffer v0() {
    return m(8, 1);
  }

  public ByteBuffer w0(ByteBuffer _bb) {
    return n(_bb, 8, 1);
  }

  public String S() {
    int o2 = d(6);
    return o2 != 0 ? h(o2 + a) : null;
  }

  public ByteBuffer T() {
    return m(6, 1);
  }

  public ByteBuffer U(ByteBuffer _bb) {
    return n(_bb, 6, 1);
  }

  public p0_2 n0(int j) { return o0(new p0_2(), j); }
  /**
   * Elements are 4-byte offsets, so element j starts j * 4 bytes into the vector. Keep j below
   * p0(). An absent vector gives null for any j.
   */
  public p0_2 o0(p0_2 obj, int j) {
    int o2 = d(10);
    return o2 != 0 ? obj.v(b(l(o2) + j * 4), b) : null;
  }

  /**
   * An absent vector counts as 0, so t0 unpacks it as an empty array.
   */
  public int p0() {
    int o2 = d(10);
    return o2 != 0 ? o(o2) : 0;
  }
  public p0_2.a_2 q0() { return r0(new p0_2.a_2()); }
  public p0_2.a_2 r0(p0_2.a_2 obj) { int o2 = d(10); return o2 != 0 ? obj.f(l(o2), 4, b) : null; }

  public String M() {
    int o2 = d(12);
    return o2 != 0 ? h(o2 + a) : null;
  }

  public ByteBuffer N() {
    return m(12, 1);
  }

  public ByteBuffer O(ByteBuffer _bb) {
    return n(_bb, 12, 1);
  }

  public String a0() {
    int o2 = d(14);
    return o2 != 0 ? h(o2 + a) : null;
  }

  public ByteBuffer b0() {
    return m(14, 1);
  }

  public ByteBuffer c0(ByteBuffer _bb) {
    return n(_bb, 14, 1);
  }

  public org.tensorflow.lite.support.metadata.schema.a_2 H(int j) { return I(new org.tensorflow.lite.support.metadata.schema.a_2(), j); }
  public org.tensorflow.lite.support.metadata.schema.a_2 I(org.tensorflow.lite.support.metadata.schema.a_2 obj, int j) { int o2 = d(16); return o2 != 0 ? obj.v(b(l(o2) + j * 4), b) : null; }
  public int J() { int o2 = d(16); return o2 != 0 ? o(o2) : 0; }
  public org.tensorflow.lite.support.metadata.schema.a_2.a_3 K() { return L(new org.tensorflow.lite.support.metadata.schema.a_2.a_3()); }
  public org.tensorflow.lite.support.metadata.schema.a_2.a_3 L(org.tensorflow.lite.support.metadata.schema.a_2.a_3 obj) { int o2 = d(16); return o2 != 0 ? obj.f(l(o2), 4, b) : null; }

  public String d0() {
    int o2 = d(18);
    return o2 != 0 ? h(o2 + a) : null;
  }

  public ByteBuffer e0() {
    return m(18, 1);
  }

  public ByteBuffer f0(ByteBuffer _bb) {
    return n(_bb, 18, 1);
  }

  /**
   * The 8 matches the eight slots, 0 to 7, that the add helpers below use.
   */
  public static int Q(
      i_2 builder, int nameOffset, int versionOffset, int descriptionOffset, int subgraphsOffset, int authorOffset, int licenseOffset, int associatedFilesOffset, int minParserVersionOffset) {
    builder.g0(8);
    D(builder, minParserVersionOffset);
    z(builder, associatedFilesOffset);
    C(builder, licenseOffset);
    A(builder, authorOffset);
    F(builder, subgraphsOffset);
    G(builder, descriptionOffset);
    B(builder, versionOffset);
    E(builder, nameOffset);
    return V(builder);
  }

  public static void l0(i_2 builder) { builder.g0(8); }

  public static void E(i_2 builder, int nameOffset) { builder.o(0, nameOffset, 0); }

  public static void G(i_2 builder, int descriptionOffset) { builder.o(2, descriptionOffset, 0); }

  public static void B(i_2 builder, int versionOffset) { builder.o(1, versionOffset, 0); }

  public static void F(i_2 builder, int subgraphsOffset) { builder.o(3, subgraphsOffset, 0); }

  public static void A(i_2 builder, int authorOffset) { builder.o(4, authorOffset, 0); }

  public static void C(i_2 builder, int licenseOffset) { builder.o(5, licenseOffset, 0); }

  public static void z(i_2 builder, int associatedFilesOffset) { builder.o(6, associatedFilesOffset, 0); }

  /**
   * The builder fills back to front. Writing from the last element therefore leaves data[0] at
   * index 0.
   */
  public static int P(i_2 builder, int[] data) { builder.h0(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.n(data[i]); return builder.E(); }

  public static void k0(i_2 builder, int numElems) { builder.h0(4, numElems, 4); }

  public static void D(i_2 builder, int minParserVersionOffset) { builder.o(7, minParserVersionOffset, 0); }

  public static int V(i_2 builder) {
    int o = builder.D();
    return o;
  }

  public static void W(i_2 builder, int offset) { builder.G(offset, "M001"); }

  public static void X(i_2 builder, int offset) { builder.K(offset, "M001"); }

  /**
   * Same as P; Integer.BYTES is 4.
   */
  public static int R(
      i_2 builder, int[] data) {
    int length = data.length;
    builder.h0(Integer.BYTES, length, Integer.BYTES);

    for (int i = length - 1; i >= 0; i--) {
      builder.n(data[i]);
    }

    return builder.E();
  }

  /**
   * Same as k0.
   */
  public static void m0(
      i_2 builder, int numElems) {
    builder.h0(Integer.BYTES, numElems, Integer.BYTES);
  }

  // Strings and nested tables are written before the table itself is started.
  public static int j0(
      i_2 builder, x_2 _o) {
    if (_o == null) return 0;
    int nameOffset = _o.g() == null ? 0 : builder.x(_o.g());
    int versionOffset = _o.d() == null ? 0 : builder.x(_o.d());
    int descriptionOffset = _o.i() == null ? 0 : builder.x(_o.i());
    int subgraphsOffset = 0;
    // All element offsets are collected before the vector is started, because FlatBuffers does not
    // allow writing objects while a vector is open.
    if (_o.h() != null) {
      int[] _subgraphs = new int[_o.h().length];
      int _j = 0;
      for (q0_2 _e : _o.h()) { _subgraphs[_j] = p0_2.H0(builder, _e); _j++; }
      subgraphsOffset = R(builder, _subgraphs);
    }
    int authorOffset = _o.c() == null ? 0 : builder.x(_o.c());
    int licenseOffset = _o.e() == null ? 0 : builder.x(_o.e());
    int associatedFilesOffset = 0;
    if (_o.b() != null) {
      int[] _associatedFiles = new int[_o.b().length];
      int _j = 0;
      for (b_2 _e : _o.b()) { _associatedFiles[_j] = org.tensorflow.lite.support.metadata.schema.a_2.Q(builder, _e); _j++; }
      associatedFilesOffset = P(builder, _associatedFiles);
    }
    int minParserVersionOffset = _o.f() == null ? 0 : builder.x(_o.f());
    return Q(
      builder,
      nameOffset,
      versionOffset,
      descriptionOffset,
      subgraphsOffset,
      authorOffset,
      licenseOffset,
      associatedFilesOffset,
      minParserVersionOffset);
  }

  public final static class a_2 extends com.google.flatbuffers.b_2 {
    public a_2 f(
        int _vector, int _element_size, ByteBuffer _bb) {
      b(_vector, _element_size, _bb);
      return this;
    }

    public w_2 g(int j) {
      return h(new w_2(), j);
    }

    public w_2 h(
        w_2 obj, int j) {
      return obj.w(
          t_2.c(a(j), d),
          d);
    }
  }

  public x_2 s0() {
    x_2 _o = new x_2();
    t0(_o);
    return _o;
  }

  public void t0(x_2 _o) {
    _o.p(g0());
    _o.m(S());
    _o.r(u0());
    // Arrays are always created, even with zero length, so t0 never stores a null array.
    q0_2[] _osubgraphs = new q0_2[p0()];
    for (int _j = 0; _j < p0(); ++_j) {_osubgraphs[_j] = (n0(_j) != null ? n0(_j).Q0() : null);}
    _o.q(_osubgraphs);
    _o.l(M());
    _o.n(a0());
    b_2[] _oassociatedFiles = new b_2[J()];
    for (int _j = 0; _j < J(); ++_j) {_oassociatedFiles[_j] = (H(_j) != null ? H(_j).T() : null);}
    _o.k(_oassociatedFiles);
    _o.o(d0());
  }
}

/*
 * Reads and writes the root metadata table, which has eight fields: six strings and two vectors of
 * nested tables. Y and Z locate the root in a finished buffer, and the getters resolve each field
 * through the vtable, giving null or 0 when the field is absent. j0 turns an x_2 into a table by
 * first creating every string and vector, then calling Q, which opens the table, fills the slots
 * and closes it. W or X then seals the buffer with the identifier, and s0 and t0 copy each field
 * back into a fresh x_2.
 */
package org.tensorflow.lite.support.metadata.schema;

import com.google.flatbuffers.Constants;
import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Root FlatBuffers table of the metadata schema, with file identifier "M001"; x_2 is its object form. */
public final class w_2 extends Table {

  /**
   * This calls an empty runtime method. A mismatched FlatBuffers library then fails here with a
   * linkage error rather than misreading data later.
   */
  public static void v() {
    Constants.FLATBUFFERS_2_0_0();
  }

  public static w_2 Y(ByteBuffer buffer) {
    return Z(buffer, new w_2());
  }

  public static w_2 Z(
      ByteBuffer buffer, w_2 obj) {
    // Forces little-endian order on the caller's buffer. The int at the current position is the
    // root offset relative to that position, so 24 at position 8 places the table at 32.
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    return (obj.w((buffer.getInt(buffer.position()) + buffer.position()), buffer));
  }

  /**
   * Compares the four bytes after the root offset with "M001". Y does not make this check, so test
   * a buffer of unknown origin here first.
   */
  public static boolean u(ByteBuffer _bb) { return Table.__has_identifier(_bb, "M001"); }

  public void x(
      int _i, ByteBuffer _bb) {
    __reset(_i, _bb);
  }

  public w_2 w(int _i, ByteBuffer _bb) {
    x(_i, _bb);
    return this;
  }

  public String g0() {
    // Vtable slot n sits at offset 4 + 2n, so name, version and description use 4, 6 and 8. An
    // offset of 0 means the field was never written.
    int o2 = __offset(4);
    return o2 != 0 ? __string(o2 + bb_pos) : null;
  }

  public ByteBuffer h0() {
    // Returns the string's raw UTF-8 bytes as a view over the backing buffer, or null when the
    // field is absent; the 1 is the byte size of each element.
    return __vector_as_bytebuffer(4, 1);
  }

  public ByteBuffer i0(ByteBuffer _bb) {
    return __vector_in_bytebuffer(_bb, 4, 1);
  }

  public String u0() {
    int o2 = __offset(8);
    return o2 != 0 ? __string(o2 + bb_pos) : null;
  }

  public ByteBuffer v0() {
    return __vector_as_bytebuffer(8, 1);
  }

  public ByteBuffer w0(ByteBuffer _bb) {
    return __vector_in_bytebuffer(_bb, 8, 1);
  }

  public String S() {
    int o2 = __offset(6);
    return o2 != 0 ? __string(o2 + bb_pos) : null;
  }

  public ByteBuffer T() {
    return __vector_as_bytebuffer(6, 1);
  }

  public ByteBuffer U(ByteBuffer _bb) {
    return __vector_in_bytebuffer(_bb, 6, 1);
  }

  public p0_2 n0(int j) { return o0(new p0_2(), j); }
  public p0_2 o0(p0_2 obj, int j) {
    int o2 = __offset(10);
    // Each element is a 4-byte offset to a nested table, hence j * 4 before __indirect. j is not
    // checked against p0(), so callers must keep it below that count.
    return o2 != 0 ? obj.v(__indirect(__vector(o2) + j * 4), bb) : null;
  }

  public int p0() {
    int o2 = __offset(10);
    // Returns 0 both when the vector is absent and when it is empty, so callers cannot tell the
    // two apart.
    return o2 != 0 ? __vector_len(o2) : 0;
  }
  public p0_2.a_2 q0() { return r0(new p0_2.a_2()); }
  public p0_2.a_2 r0(p0_2.a_2 obj) { int o2 = __offset(10); return o2 != 0 ? obj.f(__vector(o2), 4, bb) : null; }

  public String M() {
    int o2 = __offset(12);
    return o2 != 0 ? __string(o2 + bb_pos) : null;
  }

  public ByteBuffer N() {
    return __vector_as_bytebuffer(12, 1);
  }

  public ByteBuffer O(ByteBuffer _bb) {
    return __vector_in_bytebuffer(_bb, 12, 1);
  }

  public String a0() {
    int o2 = __offset(14);
    return o2 != 0 ? __string(o2 + bb_pos) : null;
  }

  public ByteBuffer b0() {
    return __vector_as_bytebuffer(14, 1);
  }

  public ByteBuffer c0(ByteBuffer _bb) {
    return __vector_in_bytebuffer(_bb, 14, 1);
  }

  public org.tensorflow.lite.support.metadata.schema.a_2 H(int j) { return I(new org.tensorflow.lite.support.metadata.schema.a_2(), j); }
  /**
   * Same pattern as o0, but for the vector in slot 6 at vtable offset 16.
   */
  public org.tensorflow.lite.support.metadata.schema.a_2 I(org.tensorflow.lite.support.metadata.schema.a_2 obj, int j) { int o2 = __offset(16); return o2 != 0 ? obj.v(__indirect(__vector(o2) + j * 4), bb) : null; }
  public int J() { int o2 = __offset(16); return o2 != 0 ? __vector_len(o2) : 0; }
  public org.tensorflow.lite.support.metadata.schema.a_2.a_3 K() { return L(new org.tensorflow.lite.support.metadata.schema.a_2.a_3()); }
  public org.tensorflow.lite.support.metadata.schema.a_2.a_3 L(org.tensorflow.lite.support.metadata.schema.a_2.a_3 obj) { int o2 = __offset(16); return o2 != 0 ? obj.f(__vector(o2), 4, bb) : null; }

  public String d0() {
    int o2 = __offset(18);
    return o2 != 0 ? __string(o2 + bb_pos) : null;
  }

  public ByteBuffer e0() {
    return __vector_as_bytebuffer(18, 1);
  }

  public ByteBuffer f0(ByteBuffer _bb) {
    return __vector_in_bytebuffer(_bb, 18, 1);
  }

  public static int Q(
      FlatBufferBuilder builder, int nameOffset, int versionOffset, int descriptionOffset, int subgraphsOffset, int authorOffset, int licenseOffset, int associatedFilesOffset, int minParserVersionOffset) {
    // Each adder names its slot explicitly, so calling them in reverse does not change where a
    // field lands. An offset equal to the default 0 is skipped, which leaves that field absent.
    builder.startTable(8);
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

  public static void l0(FlatBufferBuilder builder) { builder.startTable(8); }

  public static void E(FlatBufferBuilder builder, int nameOffset) { builder.addOffset(0, nameOffset, 0); }

  public static void G(FlatBufferBuilder builder, int descriptionOffset) { builder.addOffset(2, descriptionOffset, 0); }

  public static void B(FlatBufferBuilder builder, int versionOffset) { builder.addOffset(1, versionOffset, 0); }

  public static void F(FlatBufferBuilder builder, int subgraphsOffset) { builder.addOffset(3, subgraphsOffset, 0); }

  public static void A(FlatBufferBuilder builder, int authorOffset) { builder.addOffset(4, authorOffset, 0); }

  public static void C(FlatBufferBuilder builder, int licenseOffset) { builder.addOffset(5, licenseOffset, 0); }

  public static void z(FlatBufferBuilder builder, int associatedFilesOffset) { builder.addOffset(6, associatedFilesOffset, 0); }

  /**
   * The builder grows from the end toward the start, so pushing the last item first leaves data[0]
   * at index 0.
   */
  public static int P(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }

  /**
   * Opens a vector of numElems 4-byte items with 4-byte alignment. The caller then pushes that
   * many items and calls endVector on the builder.
   */
  public static void k0(FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }

  public static void D(FlatBufferBuilder builder, int minParserVersionOffset) { builder.addOffset(7, minParserVersionOffset, 0); }

  public static int V(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  /**
   * Writes the root offset and the "M001" identifier that u() checks, ending the buffer.
   */
  public static void W(FlatBufferBuilder builder, int offset) { builder.finish(offset, "M001"); }

  /**
   * Adds a 4-byte length before the root offset. Y reads the root offset at the buffer's position,
   * so that position must first be moved four bytes past the length.
   */
  public static void X(FlatBufferBuilder builder, int offset) { builder.finishSizePrefixed(offset, "M001"); }

  public static int R(
      FlatBufferBuilder builder, int[] data) {
    int length = data.length;
    builder.startVector(Integer.BYTES, length, Integer.BYTES);

    for (int i = length - 1; i >= 0; i--) {
      builder.addInt(data[i]);
    }

    return builder.endVector();
  }

  public static void m0(
      FlatBufferBuilder builder, int numElems) {
    builder.startVector(Integer.BYTES, numElems, Integer.BYTES);
  }

  // Strings and nested tables are written before the table itself is started.
  public static int j0(
      FlatBufferBuilder builder, x_2 _o) {
    if (_o == null) return 0;
    // A null string becomes offset 0, which Q's adders skip, so the field stays absent instead of
    // holding an empty string.
    int nameOffset = _o.g() == null ? 0 : builder.createString(_o.g());
    int versionOffset = _o.d() == null ? 0 : builder.createString(_o.d());
    int descriptionOffset = _o.i() == null ? 0 : builder.createString(_o.i());
    int subgraphsOffset = 0;
    if (_o.h() != null) {
      int[] _subgraphs = new int[_o.h().length];
      int _j = 0;
      // All subgraph tables are written first and their results gathered in element order; R then
      // packs them into one vector.
      for (q0_2 _e : _o.h()) { _subgraphs[_j] = p0_2.H0(builder, _e); _j++; }
      subgraphsOffset = R(builder, _subgraphs);
    }
    int authorOffset = _o.c() == null ? 0 : builder.createString(_o.c());
    int licenseOffset = _o.e() == null ? 0 : builder.createString(_o.e());
    int associatedFilesOffset = 0;
    if (_o.b() != null) {
      int[] _associatedFiles = new int[_o.b().length];
      int _j = 0;
      for (b_2 _e : _o.b()) { _associatedFiles[_j] = org.tensorflow.lite.support.metadata.schema.a_2.Q(builder, _e); _j++; }
      associatedFilesOffset = P(builder, _associatedFiles);
    }
    int minParserVersionOffset = _o.f() == null ? 0 : builder.createString(_o.f());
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

  public final static class a_2 extends com.google.flatbuffers.BaseVector {
    public a_2 f(
        int _vector, int _element_size, ByteBuffer _bb) {
      __reset(_vector, _element_size, _bb);
      return this;
    }

    public w_2 g(int j) {
      return h(new w_2(), j);
    }

    public w_2 h(
        w_2 obj, int j) {
      // __indirect follows the element's stored offset, and the passed-in obj is repositioned onto
      // that table rather than a new one being allocated.
      return obj.w(
          Table.__indirect(__element(j), bb),
          bb);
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
    // p0() is 0 when the vector is absent, so reading such a buffer gives an empty array rather
    // than null.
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

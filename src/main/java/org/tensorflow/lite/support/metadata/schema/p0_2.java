/*
 * Reads and writes a FlatBuffers table of nine fields, two strings and seven vectors of tables,
 * and converts it to and from q0_2. Reading starts at Z, which finds the table from the buffer's
 * root offset. The string accessors and the per-vector element, length and view accessors then
 * read from it, and R0 walks every vector to fill a q0_2. Writing starts at H0, which packs each
 * string, each child element and each offset vector before T opens the table, since FlatBuffers
 * allows no nested building. T then records all nine offsets and closes the table with X.
 */
package org.tensorflow.lite.support.metadata.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

// Table with strings at vtable slots 4 and 6 and table vectors at slots 8 to 20.
public final class p0_2 extends com.google.flatbuffers.Table {
  /**
   * Calling this fails at link time if the FlatBuffers runtime in use lacks this constants method,
   * so it serves as a library compatibility check.
   */
  public static void u() {
    com.google.flatbuffers.Constants.FLATBUFFERS_2_0_0();
  }
  public static p0_2 Y(ByteBuffer _bb) { return Z(_bb, new p0_2()); }
  /**
   * Forces little-endian order on the caller's buffer, then adds the root offset stored at the
   * current position to that position to locate the table.
   */
  public static p0_2 Z(ByteBuffer _bb, p0_2 obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.v(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
  public void w(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
  /**
   * Rebinds this same object to a new table position and buffer, which lets accessors such as l0
   * reuse one instance across elements instead of allocating.
   */
  public p0_2 v(int _i, ByteBuffer _bb) { w(_i, _bb); return this; }

  /**
   * Field slot 0 (vtable offset 4); returns null when absent, otherwise decodes the UTF-8 string
   * stored behind the offset.
   */
  public String p0() { int o = __offset(4); return o != 0 ? __string(o + bb_pos) : null; }
  /**
   * Returns the raw string bytes as a buffer slice with element size 1, or null when the field is
   * absent.
   */
  public ByteBuffer q0() { return __vector_as_bytebuffer(4, 1); }
  public ByteBuffer r0(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 4, 1); }
  public String U() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }
  public ByteBuffer V() { return __vector_as_bytebuffer(6, 1); }
  public ByteBuffer W(ByteBuffer _bb) { return __vector_in_bytebuffer(_bb, 6, 1); }
  public t0_2 k0(int j) { return l0(new t0_2(), j); }
  /**
   * Index j must be below m0(); the 4-byte slot at the vector start plus j times 4 holds a
   * relative offset that __indirect follows to the element table, so j = 2 reads the slot 8 bytes
   * in.
   */
  public t0_2 l0(t0_2 obj, int j) { int o = __offset(8); return o != 0 ? obj.v(__indirect(__vector(o) + j * 4), bb) : null; }
  /**
   * Returns 0 for an absent vector, which R0 relies on to produce an empty array instead of null.
   */
  public int m0() { int o = __offset(8); return o != 0 ? __vector_len(o) : 0; }
  public t0_2.a_2 n0() { return o0(new t0_2.a_2()); }
  /**
   * Sets up a whole-vector accessor with 4-byte elements; returns null, not an empty accessor,
   * when the field is absent.
   */
  public t0_2.a_2 o0(t0_2.a_2 obj) { int o = __offset(8); return o != 0 ? obj.f(__vector(o), 4, bb) : null; }
  public t0_2 C0(int j) { return D0(new t0_2(), j); }
  /**
   * Slots follow the rule vtable offset = 4 + 2 × slot index, so vtable offset 10 here reads field
   * slot 3, the one G writes.
   */
  public t0_2 D0(t0_2 obj, int j) { int o = __offset(10); return o != 0 ? obj.v(__indirect(__vector(o) + j * 4), bb) : null; }
  public int E0() { int o = __offset(10); return o != 0 ? __vector_len(o) : 0; }
  public t0_2.a_2 F0() { return G0(new t0_2.a_2()); }
  public t0_2.a_2 G0(t0_2.a_2 obj) { int o = __offset(10); return o != 0 ? obj.f(__vector(o), 4, bb) : null; }
  public org.tensorflow.lite.support.metadata.schema.a_2 H(int j) { return I(new org.tensorflow.lite.support.metadata.schema.a_2(), j); }
  public org.tensorflow.lite.support.metadata.schema.a_2 I(org.tensorflow.lite.support.metadata.schema.a_2 obj, int j) { int o = __offset(12); return o != 0 ? obj.v(__indirect(__vector(o) + j * 4), bb) : null; }
  public int J() { int o = __offset(12); return o != 0 ? __vector_len(o) : 0; }
  public org.tensorflow.lite.support.metadata.schema.a_2.a_3 K() { return L(new org.tensorflow.lite.support.metadata.schema.a_2.a_3()); }
  public org.tensorflow.lite.support.metadata.schema.a_2.a_3 L(org.tensorflow.lite.support.metadata.schema.a_2.a_3 obj) { int o = __offset(12); return o != 0 ? obj.f(__vector(o), 4, bb) : null; }
  public a0_2 a0(int j) { return b0(new a0_2(), j); }
  public a0_2 b0(a0_2 obj, int j) { int o = __offset(14); return o != 0 ? obj.v(__indirect(__vector(o) + j * 4), bb) : null; }
  public int c0() { int o = __offset(14); return o != 0 ? __vector_len(o) : 0; }
  public a0_2.a_2 d0() { return e0(new a0_2.a_2()); }
  public a0_2.a_2 e0(a0_2.a_2 obj) { int o = __offset(14); return o != 0 ? obj.f(__vector(o), 4, bb) : null; }
  public a0_2 s0(int j) { return t0(new a0_2(), j); }
  public a0_2 t0(a0_2 obj, int j) { int o = __offset(16); return o != 0 ? obj.v(__indirect(__vector(o) + j * 4), bb) : null; }
  public int u0() { int o = __offset(16); return o != 0 ? __vector_len(o) : 0; }
  public a0_2.a_2 v0() { return w0(new a0_2.a_2()); }
  public a0_2.a_2 w0(a0_2.a_2 obj) { int o = __offset(16); return o != 0 ? obj.f(__vector(o), 4, bb) : null; }
  public r0_2 f0(int j) { return g0(new r0_2(), j); }
  public r0_2 g0(r0_2 obj, int j) { int o = __offset(18); return o != 0 ? obj.v(__indirect(__vector(o) + j * 4), bb) : null; }
  public int h0() { int o = __offset(18); return o != 0 ? __vector_len(o) : 0; }
  public r0_2.a_2 i0() { return j0(new r0_2.a_2()); }
  public r0_2.a_2 j0(r0_2.a_2 obj) { int o = __offset(18); return o != 0 ? obj.f(__vector(o), 4, bb) : null; }
  public r0_2 x0(int j) { return y0(new r0_2(), j); }
  /**
   * Vtable offset 20 is slot 8, the last of the nine, written by F and read into outputStats by
   * R0.
   */
  public r0_2 y0(r0_2 obj, int j) { int o = __offset(20); return o != 0 ? obj.v(__indirect(__vector(o) + j * 4), bb) : null; }
  public int z0() { int o = __offset(20); return o != 0 ? __vector_len(o) : 0; }
  public r0_2.a_2 A0() { return B0(new r0_2.a_2()); }
  public r0_2.a_2 B0(r0_2.a_2 obj) { int o = __offset(20); return o != 0 ? obj.f(__vector(o), 4, bb) : null; }

  /**
   * Adds fields from slot 8 down to slot 0; the order of these calls does not change where each
   * value lands, since every adder passes its slot index explicitly.
   */
  public static int T(com.google.flatbuffers.FlatBufferBuilder builder,
      int nameOffset,
      int descriptionOffset,
      int inputTensorMetadataOffset,
      int outputTensorMetadataOffset,
      int associatedFilesOffset,
      int inputProcessUnitsOffset,
      int outputProcessUnitsOffset,
      int inputStatsOffset,
      int outputStatsOffset) {
    // 9 is the field count, one per slot 0 to 8; an offset of 0 matches the adders' default of 0,
    // so that field is left out of the table.
    builder.startTable(9);
    p0_2.F(builder, outputStatsOffset);
    p0_2.B(builder, inputStatsOffset);
    p0_2.E(builder, outputProcessUnitsOffset);
    p0_2.A(builder, inputProcessUnitsOffset);
    p0_2.y(builder, associatedFilesOffset);
    p0_2.G(builder, outputTensorMetadataOffset);
    p0_2.C(builder, inputTensorMetadataOffset);
    p0_2.z(builder, descriptionOffset);
    p0_2.D(builder, nameOffset);
    return p0_2.X(builder);
  }

  /**
   * For building by hand: call P0, then any of the slot adders, then X; every offset passed in
   * must be created before P0.
   */
  public static void P0(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(9); }
  public static void D(com.google.flatbuffers.FlatBufferBuilder builder, int nameOffset) { builder.addOffset(0, nameOffset, 0); }
  public static void z(com.google.flatbuffers.FlatBufferBuilder builder, int descriptionOffset) { builder.addOffset(1, descriptionOffset, 0); }
  public static void C(com.google.flatbuffers.FlatBufferBuilder builder, int inputTensorMetadataOffset) { builder.addOffset(2, inputTensorMetadataOffset, 0); }
  /**
   * Writes the offsets last to first because the builder grows from the end of its buffer, so the
   * vector reads back in the array's order; each element must be finished before this starts.
   */
  public static int P(com.google.flatbuffers.FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  /**
   * Starts a vector of numElems 4-byte offsets; the caller then adds them in reverse order and
   * closes it with builder.endVector().
   */
  public static void I0(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void G(com.google.flatbuffers.FlatBufferBuilder builder, int outputTensorMetadataOffset) { builder.addOffset(3, outputTensorMetadataOffset, 0); }
  public static int S(com.google.flatbuffers.FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void J0(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void y(com.google.flatbuffers.FlatBufferBuilder builder, int associatedFilesOffset) { builder.addOffset(4, associatedFilesOffset, 0); }
  public static int M(com.google.flatbuffers.FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void K0(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void A(com.google.flatbuffers.FlatBufferBuilder builder, int inputProcessUnitsOffset) { builder.addOffset(5, inputProcessUnitsOffset, 0); }
  public static int N(com.google.flatbuffers.FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void L0(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void E(com.google.flatbuffers.FlatBufferBuilder builder, int outputProcessUnitsOffset) { builder.addOffset(6, outputProcessUnitsOffset, 0); }
  public static int Q(com.google.flatbuffers.FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void M0(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void B(com.google.flatbuffers.FlatBufferBuilder builder, int inputStatsOffset) { builder.addOffset(7, inputStatsOffset, 0); }
  public static int O(com.google.flatbuffers.FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void N0(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  public static void F(com.google.flatbuffers.FlatBufferBuilder builder, int outputStatsOffset) { builder.addOffset(8, outputStatsOffset, 0); }
  public static int R(com.google.flatbuffers.FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  public static void O0(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
  /**
   * Closes the table opened by startTable and returns its offset, for use in a parent vector or
   * when finishing the buffer.
   */
  public static int X(com.google.flatbuffers.FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }

  // Accessor for vectors of these tables.
  public static final class a_2 extends com.google.flatbuffers.BaseVector {
    public a_2 f(int _i, int _j, ByteBuffer _bb) { __reset(_i, _j, _bb); return this;}
    public p0_2 g(int i) { return h(new p0_2(), i); }
    /**
     * __element(i) gives the address of slot i, and __indirect follows the relative offset stored
     * there to reach the element's table.
     */
    public p0_2 h(p0_2 obj, int i) { return obj.v(com.google.flatbuffers.Table.__indirect(__element(i), bb), bb); }
  }

  /**
   * Returns 0 for a null object, which a parent then treats as an absent field.
   */
  public static int H0(com.google.flatbuffers.FlatBufferBuilder builder, q0_2 _o) {
    if (_o == null) return 0;
    // A null string is left as offset 0, so the name field is omitted and p0() later reads back
    // null.
    int _name = _o.f() == null ? 0 : builder.createString(_o.f());
    int _description = _o.b() == null ? 0 : builder.createString(_o.b());
    int _inputTensorMetadata = 0;
    // Every element is packed before P opens the vector, because FlatBuffers cannot nest one build
    // inside another; a null array skips the field, while an empty array still writes a
    // zero-length vector.
    if (_o.e() != null) {
      int[] __inputTensorMetadata = new int[_o.e().length];
      int _j = 0;
      // Each element's offset lands at its own index, so two elements packed to offsets 120 and 80
      // give {120, 80}, and P keeps that order in the vector.
      for (u0_2 _e : _o.e()) { __inputTensorMetadata[_j] = t0_2.d0(builder, _e); _j++; }
      _inputTensorMetadata = P(builder, __inputTensorMetadata);
    }
    int _outputTensorMetadata = 0;
    if (_o.i() != null) {
      int[] __outputTensorMetadata = new int[_o.i().length];
      int _j = 0;
      for (u0_2 _e : _o.i()) { __outputTensorMetadata[_j] = t0_2.d0(builder, _e); _j++; }
      _outputTensorMetadata = S(builder, __outputTensorMetadata);
    }
    int _associatedFiles = 0;
    if (_o.a() != null) {
      int[] __associatedFiles = new int[_o.a().length];
      int _j = 0;
      // Associated files use the package-level a_2 class, not the nested vector accessor of the
      // same name.
      for (b_2 _e : _o.a()) { __associatedFiles[_j] = org.tensorflow.lite.support.metadata.schema.a_2.Q(builder, _e); _j++; }
      _associatedFiles = M(builder, __associatedFiles);
    }
    int _inputProcessUnits = 0;
    if (_o.c() != null) {
      int[] __inputProcessUnits = new int[_o.c().length];
      int _j = 0;
      for (d0_2 _e : _o.c()) { __inputProcessUnits[_j] = a0_2.G(builder, _e); _j++; }
      _inputProcessUnits = N(builder, __inputProcessUnits);
    }
    int _outputProcessUnits = 0;
    if (_o.g() != null) {
      int[] __outputProcessUnits = new int[_o.g().length];
      int _j = 0;
      for (d0_2 _e : _o.g()) { __outputProcessUnits[_j] = a0_2.G(builder, _e); _j++; }
      _outputProcessUnits = Q(builder, __outputProcessUnits);
    }
    int _inputStats = 0;
    if (_o.d() != null) {
      int[] __inputStats = new int[_o.d().length];
      int _j = 0;
      for (s0_2 _e : _o.d()) { __inputStats[_j] = r0_2.I(builder, _e); _j++; }
      _inputStats = O(builder, __inputStats);
    }
    int _outputStats = 0;
    if (_o.h() != null) {
      int[] __outputStats = new int[_o.h().length];
      int _j = 0;
      for (s0_2 _e : _o.h()) { __outputStats[_j] = r0_2.I(builder, _e); _j++; }
      _outputStats = R(builder, __outputStats);
    }
    // All nine child offsets exist by now, so T can open the table and record them without
    // nesting.
    return T(
      builder,
      _name,
      _description,
      _inputTensorMetadata,
      _outputTensorMetadata,
      _associatedFiles,
      _inputProcessUnits,
      _outputProcessUnits,
      _inputStats,
      _outputStats);
  }
  public q0_2 Q0() {
    q0_2 _o = new q0_2();
    R0(_o);
    return _o;
  }
  /**
   * Copies every field into _o: absent strings stay null, while absent vectors become empty arrays
   * because their length accessors return 0.
   */
  public void R0(q0_2 _o) {
    String _name = p0();
    _o.o(_name);
    String _description = U();
    _o.k(_description);
    u0_2[] _inputTensorMetadata = new u0_2[m0()];
    // The null branch only covers an absent field, which cannot occur inside the loop since m0()
    // is then 0; each present element is converted by calling p0() on it.
    for (int _j = 0; _j < m0(); ++_j) {_inputTensorMetadata[_j] = (k0(_j) != null ? k0(_j).p0() : null);}
    _o.n(_inputTensorMetadata);
    u0_2[] _outputTensorMetadata = new u0_2[E0()];
    for (int _j = 0; _j < E0(); ++_j) {_outputTensorMetadata[_j] = (C0(_j) != null ? C0(_j).p0() : null);}
    _o.r(_outputTensorMetadata);
    b_2[] _associatedFiles = new b_2[J()];
    // Here H is the element accessor for slot 4, not the builder H0, and each element is converted
    // with T().
    for (int _j = 0; _j < J(); ++_j) {_associatedFiles[_j] = (H(_j) != null ? H(_j).T() : null);}
    _o.j(_associatedFiles);
    d0_2[] _inputProcessUnits = new d0_2[c0()];
    for (int _j = 0; _j < c0(); ++_j) {_inputProcessUnits[_j] = (a0(_j) != null ? a0(_j).I() : null);}
    _o.l(_inputProcessUnits);
    d0_2[] _outputProcessUnits = new d0_2[u0()];
    for (int _j = 0; _j < u0(); ++_j) {_outputProcessUnits[_j] = (s0(_j) != null ? s0(_j).I() : null);}
    _o.p(_outputProcessUnits);
    s0_2[] _inputStats = new s0_2[h0()];
    // The stats vectors come from slots 7 and 8, vtable offsets 18 and 20.
    for (int _j = 0; _j < h0(); ++_j) {_inputStats[_j] = (f0(_j) != null ? f0(_j).P() : null);}
    _o.m(_inputStats);
    s0_2[] _outputStats = new s0_2[z0()];
    for (int _j = 0; _j < z0(); ++_j) {_outputStats[_j] = (x0(_j) != null ? x0(_j).P() : null);}
    _o.q(_outputStats);
  }
}

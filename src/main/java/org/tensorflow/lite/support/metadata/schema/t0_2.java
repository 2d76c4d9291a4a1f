/*
 * v points this table at offset _i of _bb and returns itself for chaining. d0 writes a table with
 * no fields for a non-null u0_2, or returns 0 for null. p0 returns a new u0_2, and the nested
 * a_2.f repoints a vector over a buffer the same way as v.
 */
package org.tensorflow.lite.support.metadata.schema;

import java.nio.ByteBuffer;

public final class t0_2 extends com.google.flatbuffers.Table {
  public t0_2 v(int _i, ByteBuffer _bb) { __reset(_i, _bb); return this; }

  public static int d0(com.google.flatbuffers.FlatBufferBuilder builder, u0_2 _o) {
    if (_o == null) return 0;
    builder.startTable(0);
    return builder.endTable();
  }

  public u0_2 p0() { return new u0_2(); }

  public static final class a_2 extends com.google.flatbuffers.BaseVector {
    public a_2 f(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }
  }
}

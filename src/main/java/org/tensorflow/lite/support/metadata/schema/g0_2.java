/*
 * FlatBuffers table with no fields: F writes an empty table, or returns offset 0 for null.
 */
package org.tensorflow.lite.support.metadata.schema;

public final class g0_2 extends com.google.flatbuffers.Table {
  public static int F(com.google.flatbuffers.FlatBufferBuilder builder, h0_2 _o) {
    if (_o == null) return 0;
    builder.startTable(0);
    return builder.endTable();
  }

  public h0_2 I() { return new h0_2(); }
}

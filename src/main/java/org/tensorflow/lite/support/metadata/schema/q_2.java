/*
 * B writes a FlatBuffers table with no fields for a non-null r_2 and returns its offset, or
 * returns 0 for null.
 */
package org.tensorflow.lite.support.metadata.schema;

public final class q_2 extends com.google.flatbuffers.Table {
  public static int B(com.google.flatbuffers.FlatBufferBuilder builder, r_2 _o) {
    if (_o == null) return 0;
    builder.startTable(0);
    return builder.endTable();
  }
}

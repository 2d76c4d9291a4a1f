/*
 * E writes a FlatBuffers table with no fields for a non-null j0_2 and returns its offset, or
 * returns 0 for null. G returns a new j0_2.
 */
package org.tensorflow.lite.support.metadata.schema;

public final class i0_2 extends com.google.flatbuffers.Table {
  public static int E(com.google.flatbuffers.FlatBufferBuilder builder, j0_2 _o) {
    if (_o == null) return 0;
    builder.startTable(0);
    return builder.endTable();
  }

  public j0_2 G() { return new j0_2(); }
}

/*
 * G writes a FlatBuffers table with no fields for a non-null m0_2 and returns its offset, or
 * returns 0 for null. P returns a new m0_2.
 */
package org.tensorflow.lite.support.metadata.schema;

public final class l0_2 extends com.google.flatbuffers.Table {
  public static int G(com.google.flatbuffers.FlatBufferBuilder builder, m0_2 _o) {
    if (_o == null) return 0;
    builder.startTable(0);
    return builder.endTable();
  }

  public m0_2 P() { return new m0_2(); }
}

package org.tensorflow.lite.support.metadata.schema;

// Byte constants with their display names.
public final class p_2 {
  private p_2() { }
  public static final byte a = 0;
  public static final byte b = 1;

  /**
   * Indexed by constant value: a (0) is "RATIO" and b (1) is "PIXEL".
   */
  public static final String[] c = { "RATIO", "PIXEL" };

  /**
   * Any e outside 0 to 1 throws ArrayIndexOutOfBoundsException.
   */
  public static String a(int e) { return c[e]; }
}

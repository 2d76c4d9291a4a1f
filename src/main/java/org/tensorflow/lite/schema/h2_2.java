/*
 * Maps the byte codes 0 and 1 to the names in array c. a(type) indexes c directly, so any other
 * value throws ArrayIndexOutOfBoundsException.
 */
package org.tensorflow.lite.schema;

public final class h2_2 {
  public static final byte a = 0;
  public static final byte b = 1;
  private h2_2() { }
  public static final String[] c = { "DEFAULT", "SHUFFLED4x16INT8" };
  public static String a(int type){ return c[type]; }
}

/*
 * Holds min and max as longs; a() returns max and b() returns min, crossing the field letters.
 */
package org.tensorflow.lite.support.metadata.schema;

public class e_2 {

  private long a;
  private long b;

  public e_2() {
    this.a = 0L;
    this.b = 0L;
  }

  public long a() { return b; }

  public long b() { return a; }

  public void c(long max) { this.b = max; }

  public void d(long min) { this.a = min; }

}

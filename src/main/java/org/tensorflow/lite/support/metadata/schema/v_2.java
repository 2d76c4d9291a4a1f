/*
 * Plain holder for two longs: c and a() store and return the low value, and d and b() the high
 * value.
 */
package org.tensorflow.lite.support.metadata.schema;

/** Holder for two long values. */
public class v_2 {
	private long a = 0;
	private long b = 0;

	public long a() {
		return this.b;
	}

	public long b() {
		return this.a;
	}

	public void c(long low) {
		this.b = low;
	}

	public void d(long high) {
		this.a = high;
	}
}

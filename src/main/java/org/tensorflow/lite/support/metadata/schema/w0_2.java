package org.tensorflow.lite.support.metadata.schema;

/** Object form of the v0_2 table. */
public class w0_2 {
	private int a = 0;
	private int b = 0;

	/**
	 * Returns what c stored (minor).
	 */
	public int a() {
		return this.b;
	}

	/**
	 * Returns what d stored (major).
	 */
	public int b() {
		return this.a;
	}

	public void c(int minor) {
		this.b = minor;
	}

	public void d(int major) {
		this.a = major;
	}
}

/*
 * Plain holder for the mean and std arrays; the setters store the given arrays without copying.
 */
package org.tensorflow.lite.support.metadata.schema;

/**
 * Object form of the y_2 table.
 */
public class z_2 {
	private float[] a = null;
	private float[] b = null;

	public float[] a() {
		return this.a;
	}

	public float[] b() {
		return this.b;
	}

	public void c(float[] mean) {
		this.a = mean;
	}

	public void d(float[] std) {
		this.b = std;
	}
}

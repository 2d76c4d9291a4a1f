/*
 * Holds the float array that x_2 unpacks into and packs from; b stores the given reference.
 */
package org.tensorflow.lite.schema;

public class y_2 {
    private float[] a =  null;

    public float[] a() {
        return a;
    }

    public void b(float[] values) {
        this.a = values;
    }
}

/*
 * Holds the int array that y0_2 fills from bytes; b stores the given reference.
 */
package org.tensorflow.lite.schema;

public class z0_2 {
    private int[] a =  null;

    public int[] a() {
        return a;
    }

    public void b(int[] values) {
        this.a = values;
    }
}

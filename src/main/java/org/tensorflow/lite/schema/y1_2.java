/*
 * Plain holder of two floats, an int and a flag, all starting at zero or false. The accessor names
 * cross over: a() returns the field set by e, and b() the one set by f.
 */
package org.tensorflow.lite.schema;

public class y1_2 {
    private float a = 0;
    private float b = 0;
    private int c = 0;
    private boolean d = false;

    public float a() {
        return b;
    }

    public float b() {
        return a;
    }

    public boolean c() {
        return d;
    }

    public int d() {
        return c;
    }

    public void e(float value) {
        this.b = value;
    }

    public void f(float value) {
        this.a = value;
    }

    public void g(boolean value) {
        this.d = value;
    }

    public void h(int value) {
        this.c = value;
    }
}

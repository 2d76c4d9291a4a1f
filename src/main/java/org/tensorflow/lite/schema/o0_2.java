package org.tensorflow.lite.schema;

// Holds an int and a byte value.
public class o0_2{
    /**
     * Both fields start at 0.
     */
    private int a=0;
    private byte b=0;
    public int a()
    {
        return a;
    }
    public byte b()
    {
        return b;
    }
    public void c(int value)
    {
        this.a = value;
    }
    public void d(byte value)
    {
        this.b = value;
    }
}

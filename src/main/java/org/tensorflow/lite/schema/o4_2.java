package org.tensorflow.lite.schema;

// Holds a single byte value.
public class o4_2 {
    /**
     * Starts at 0 until b sets it.
     */
    private byte a =0;
    public byte a()
    {
        return a;
    }
    public void b(byte value)
    {
         this.a = value;
    }
   
}

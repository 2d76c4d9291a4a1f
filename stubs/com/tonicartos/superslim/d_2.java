// Stand-in for the linear section of SuperSLiM (com.tonicartos.superslim, not served): its id, as
// GroupedPhotoAdapter names it.
package com.tonicartos.superslim;

public class d_2 {
    /** Id of the linear section layout. */
    public static final int c = 1;
}

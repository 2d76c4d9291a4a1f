// Stand-in for androidx.renderscript (not served): the pixel element type; U8_4 is four bytes per
// pixel, as in an ARGB_8888 bitmap.
package androidx.renderscript;

public class Element {
    public static Element U8_4(RenderScript rs) {
        return new Element();
    }
}

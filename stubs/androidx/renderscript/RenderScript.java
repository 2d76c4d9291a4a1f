// Stand-in for androidx.renderscript (not served): a context that the other stand-ins take; the
// blur itself runs in plain Java (ScriptIntrinsicBlur).
package androidx.renderscript;

import android.content.Context;

public class RenderScript {
    public static RenderScript create(Context context) {
        return new RenderScript();
    }

    public void destroy() {
    }
}

/*
 * Shows a title-less dialog with the dialog_process layout, centered on a transparent window
 * background so only the layout's own views appear; it holds no behavior beyond this window setup.
 */
package selberel.bokehphotoeditor.editor.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import selberel.bokehphotoeditor.R;

public class ProcessDialog extends Dialog {
    Context context;
    int counter = 0;

    public ProcessDialog(Context context) {
        super(context);

        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which would otherwise make the title request throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_process);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getAttributes().gravity = Gravity.CENTER;
    }
}

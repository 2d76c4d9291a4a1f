/*
 * An AppCompatEditText that catches the back key before the input method handles it, hides the
 * soft keyboard and reports the press to a KeyImeListener.
 */
package selberel.bokehphotoeditor.stickersView2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomEditText extends AppCompatEditText {
    private KeyImeListener keyListener;

    // Back press while the keyboard is shown: hide it and notify the listener.
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the release of back is handled, so one press gives one hide and one callback.
        // setOnEditText must have been called first, because the listener is called with no null
        // check.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            ((InputMethodManager) getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(this.getWindowToken(), 0);
            keyListener.onImeBackPressed();

        }
        // Returning false lets the key event continue through normal handling.
        return false;
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnEditText(KeyImeListener listener) {
        this.keyListener = listener;
    }

}

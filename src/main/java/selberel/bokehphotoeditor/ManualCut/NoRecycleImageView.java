package selberel.bokehphotoeditor.ManualCut;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that carries the name of the view it was set up for as its tag.
 */
public class NoRecycleImageView extends ImageView {

    public NoRecycleImageView(Context context) {
        super(context);
    }

    public NoRecycleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoRecycleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFromName(String fromName) {
        setTag(fromName);
    }
}

/*
 * Feeds a MultiTouchListener hand-made MotionEvents for a bare ImageView and reads back the
 * translation and scale it writes to the view. One finger moving shifts the view by the finger's
 * displacement; two fingers spreading scale it by the ratio of their distances.
 */
package selberel.bokehphotoeditor.editor.mytouch;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.MotionEvent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The editors' image moves under one finger and scales with the spread of two. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiTouchListenerTest {

    /**
     * Takes x, y pairs and makes one pointer per pair with ids 0, 1, ...; an odd trailing value is
     * dropped by the integer division.
     */
    private static MotionEvent event(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void dragMovesAndPinchScalesTheImage() {
        ImageView image = new ImageView(RuntimeEnvironment.getApplication());
        MultiTouchListener listener = new MultiTouchListener();
        listener.onTouch(image, event(MotionEvent.ACTION_DOWN, 100, 100));
        // From (100, 100) to (130, 90) is a displacement of (30, -10).
        listener.onTouch(image, event(MotionEvent.ACTION_MOVE, 130, 90));
        assertEquals(30f, image.getTranslationX(), 0.01f);
        assertEquals(-10f, image.getTranslationY(), 0.01f);

        // The pointer index in the action bits marks pointer 1 as the finger that went down.
        int secondDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        listener.onTouch(image, event(secondDown, 130, 90, 230, 90));
        // The fingers go from 100 apart (130 to 230) to 200 apart (80 to 280): 200 / 100 = 2.
        // Their midpoint stays at x 180, so the translation stays 30.
        listener.onTouch(image, event(MotionEvent.ACTION_MOVE, 80, 90, 280, 90));
        assertEquals(2f, image.getScaleX(), 0.01f);
        assertEquals(2f, image.getScaleY(), 0.01f);
        assertEquals(30f, image.getTranslationX(), 0.01f);
    }
}

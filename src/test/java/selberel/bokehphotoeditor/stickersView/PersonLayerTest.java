/*
 * Inflates activity_set_effect in a plain Activity, lays it out at 540 x 960 and takes its
 * StickerView, the template screen's person layer. Stickers are added shadow first and person
 * second, then replaced in place while locked, checking that the placements survive and the person
 * draws over the shadow. A StickerView made without that layout refuses to replace the second
 * sticker, and StickerDrawable.contains is checked with a rotated matrix.
 */
package selberel.bokehphotoeditor.stickersView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.binding.ActivitySetEffectBinding;
import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.util.AppConfig;

/**
 * The template screen's person layer: the shadow and the person as stickers of the
 * stickersView.StickerView in activity_set_effect, replaced in place as the shadow and border
 * settings change.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonLayerTest {
    private Activity activity;
    private StickerView personLayer;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before inflating, so the layout's views pick up AppTheme attributes
        // through the activity's inflater.
        activity.setTheme(R.style.AppTheme);
        ActivitySetEffectBinding binding = ActivitySetEffectBinding.inflate(activity.getLayoutInflater());
        personLayer = binding.moveStickerView;
        View root = binding.getRoot();
        // The binding's root is never attached to the activity, so it is measured and laid out by
        // hand to give the sticker view a size.
        root.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 540, 960);
        // A static field, reassigned in each setUp; it is the same 200 x 300 size as the layers.
        AppConfig.editedBitmap = solid(200, 300, Color.RED);
    }

    private Bitmap solid(int w, int h, int color) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private StickerDrawable layer(int color) {
        return new StickerDrawable(new BitmapDrawable(activity.getResources(), solid(200, 300, color)));
    }

    @Test
    public void shadowAndPersonAreReplacedWherePlaced() {
        // Black goes in first as the shadow and red second as the person; the person, added last,
        // is then the current sticker.
        personLayer.addSticker(layer(Color.BLACK));
        personLayer.addSticker(layer(Color.RED));
        personLayer.setLocked(true);
        // Copied, because getMatrix hands out the sticker's live matrix, which a replacement could
        // change.
        Matrix placed = new Matrix(personLayer.getCurrentSticker().getMatrix());

        assertTrue(personLayer.replaceCurrentStickerKeepTransform(layer(Color.GREEN)));
        assertTrue(personLayer.replaceSecondStickerKeepTransform(layer(Color.BLUE)));

        assertEquals(placed, personLayer.getCurrentSticker().getMatrix());
        assertEquals(placed, personLayer.getCurrentSticker2().getMatrix());
        // Both replacements swap stickers in place; neither adds one.
        assertEquals(2, personLayer.getStickerCount());
        // Entries 0, 1 and 6, 7 are taken as opposite corners, so their midpoint is the sticker's
        // centre on screen.
        float[] centre = personLayer.getStickerPoints(personLayer.getCurrentSticker());
        Bitmap shot = personLayer.captureBitmap();
        int x = (int) ((centre[0] + centre[6]) / 2), y = (int) ((centre[1] + centre[7]) / 2);
        // The person, drawn last, covers the shadow under it.
        assertEquals(Color.GREEN, shot.getPixel(x, y));
    }

    @Test
    public void withoutHandlesOnlyThePersonCanBeReplaced() {
        // A StickerView built straight from the activity, without the template layout, laid out as
        // a 540 px square.
        StickerView plain = new StickerView(activity);
        plain.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY));
        plain.layout(0, 0, 540, 540);
        plain.addSticker(layer(Color.BLACK));
        plain.addSticker(layer(Color.RED));

        // The second sticker can't be replaced here, and a null replacement is refused too.
        assertFalse(plain.replaceSecondStickerKeepTransform(layer(Color.BLUE)));
        assertFalse(plain.replaceCurrentStickerKeepTransform(null));
    }

    @Test
    public void aTouchFindsTheStickerUnderItAsPlaced() {
        StickerDrawable person = layer(Color.RED);
        // setRotate(90) sends (x, y) to (-y, x), so the 200 x 300 box covers x -300..0, y 0..200;
        // postTranslate(300, 0) shifts it to x 0..300. (250, 150) is inside, while (150, 250) has
        // y past 200.
        person.getMatrix().setRotate(90);
        person.getMatrix().postTranslate(300, 0);
        // Turned a quarter, the 200x300 sticker covers x 0..300, y 0..200.
        assertTrue(person.contains(new float[]{250, 150}));
        assertFalse(person.contains(new float[]{150, 250}));
    }
}

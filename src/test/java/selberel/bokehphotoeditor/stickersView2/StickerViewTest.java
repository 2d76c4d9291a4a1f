/*
 * Hosts a 720 x 720 StickerView beside a preview TextView in a plain Activity, wires five corner
 * icons and a listener that records callback names, then drives the view with synthetic touches
 * and software renders. Text stickers come from the KeyImeListener dialog: addTextSticker types
 * the words and presses Done, and the confirm callback creates and adds the sticker. Results are
 * read back through the current sticker, sticker centres and mapped corners, the recorded events,
 * and pixel colours of render(). A drag, a zoom, a flip and an align change the sticker's matrix,
 * so later steps re-read its corners.
 */
package selberel.bokehphotoeditor.stickersView2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.util.AppConfig;

/**
 * The sticker view as the editors wire it: the five corner icons with their handlers, an image
 * sticker from the sticker assets and a text sticker from the text-entry dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {
    private Activity activity;
    private StickerView stickerView;
    private TextView preview;
    /**
     * Holds callback names in the order they arrive; tests clear it to compare exact sequences.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        FrameLayout root = new FrameLayout(activity);
        stickerView = new StickerView(activity);
        preview = new TextView(activity);
        root.addView(preview);
        root.addView(stickerView, new FrameLayout.LayoutParams(720, 720));
        activity.setContentView(root);
        // Measured and laid out directly, so the view has its 720 px size at once, before any
        // sticker is added or touch sent.
        stickerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY));
        stickerView.layout(0, 0, 720, 720);
        // The editors' setup: drawables 0x7f08010b-f, gravity = corner, handler per icon.
        ActionIconSticker remove = new ActionIconSticker(ContextCompat.getDrawable(activity, 2131230987), 0, "REMOVE");
        remove.setTouchListener(new FlipTouchListener());
        ActionIconSticker zoom = new ActionIconSticker(ContextCompat.getDrawable(activity, 2131230991), 3, "ZOOM");
        zoom.setTouchListener(new ZoomIconAction());
        ActionIconSticker flip = new ActionIconSticker(ContextCompat.getDrawable(activity, 2131230990), 1, "FLIP");
        flip.setTouchListener(new RotateTouchListener());
        ActionIconSticker edit = new ActionIconSticker(ContextCompat.getDrawable(activity, 2131230989), 1, "EDIT");
        edit.setTouchListener(new EditTouchListener());
        ActionIconSticker align = new ActionIconSticker(ContextCompat.getDrawable(activity, 2131230988), 2, "ALIGN_HORIZONTALLY");
        align.setTouchListener(new ZoomTouchListener());
        stickerView.setIcons(Arrays.asList(remove, zoom, flip, edit, align));
        // Unlocked, so touches move stickers; constrained is what the drag-limit test relies on.
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        stickerView.setShowBorder(true);
        stickerView.setOnStickerListener(new RecordingListener());
    }

    @Test
    public void stickersAreAddedDraggedZoomedFlippedAlignedAndDeletedThroughTheIcons() throws Exception {
        // Its red, (230, 60, 60), is what the render is later checked for.
        Bitmap picture = android.graphics.BitmapFactory.decodeStream(activity.getAssets().open("sticker/sticker1.png"));
        DrawableSticker image = new DrawableSticker(new BitmapDrawable(activity.getResources(), picture));
        stickerView.addSticker(image);
        TextSticker text = addTextSticker("Hello");
        // Stickers keep the order they were added in, and the last one added becomes current.
        assertEquals(Arrays.asList(image, text), stickerView.getStickers());
        assertSame(text, stickerView.getCurrentSticker());

        // Drag the image sticker (centred, 360 px wide) by (-150, -200).
        tap(360, 360);
        // The text, added last, lies over the image at the centre, so the tap keeps it selected.
        assertSame(text, stickerView.getCurrentSticker());
        // (200, 200) is inside the image but outside the text; moving to (50, 0) shifts the image
        // by (-150, -200), so its centre goes from (360, 360) to (210, 160).
        swipe(200, 200, 50, 0);
        assertSame(image, stickerView.getCurrentSticker());
        PointF center = image.getCenter();
        assertEquals(210, center.x, 1);
        assertEquals(160, center.y, 1);
        assertTrue(events.contains("touched") && events.contains("dragFinished"));

        // ZOOM icon at corner 3: drag it half way to the centre, which halves the sticker.
        render();
        // Each icon step first draws the view at the sticker's present place, then reads its
        // corners.
        float[] corners = image.getMappedCorners();
        float scale = image.getCurrentScale();
        // Corner 3 moves half way to the centre, halving its distance from it, so the scale halves
        // while the centre stays at x 210.
        swipe(corners[6], corners[7], (corners[6] + center.x) / 2, (corners[7] + center.y) / 2);
        assertEquals(scale / 2, image.getCurrentScale(), 0.01);
        assertEquals(210, image.getCenter().x, 1);
        assertTrue(events.contains("zoomFinished"));

        // FLIP icon at corner 1 mirrors it in place.
        render();
        corners = image.getMappedCorners();
        // Entries 2 and 3 are corner 1, the FLIP icon's place.
        tap(corners[2], corners[3]);
        assertTrue(image.isFlippedHorizontally());
        assertEquals(210, image.getCenter().x, 1);

        // ALIGN icon: at the sticker's own left-bottom corner, on the right after the flip.
        render();
        corners = image.getMappedCorners();
        // Entries 4 and 5 are corner 2; align moves the centre to x 360, the view's middle, and
        // leaves y at 160.
        tap(corners[4], corners[5]);
        assertEquals(360, image.getCenter().x, 1);
        assertEquals(160, image.getCenter().y, 1);

        Bitmap shot = render();
        // Writes the render out as a PNG for viewing; nothing reads it back.
        try (FileOutputStream out = new FileOutputStream("target/sticker-view.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The image sticker's red and the text's white are drawn.
        assertEquals(Color.rgb(230, 60, 60), shot.getPixel(360, 160) | 0xFF000000);
        // The text sticker's white has to show in the band from y 300 to 420.
        assertTrue(countPixels(shot, Color.WHITE, 0, 300, 720, 420) > 30);

        // REMOVE icon at corner 0 deletes it.
        corners = image.getMappedCorners();
        // Entries 0 and 1 are corner 0, the REMOVE icon's place; afterwards only the text is left
        // and nothing is current.
        tap(corners[0], corners[1]);
        assertEquals(Arrays.asList((Sticker) text), stickerView.getStickers());
        assertNull(stickerView.getCurrentSticker());
        assertTrue(events.contains("deleted"));
    }

    @Test
    public void tapOnNothingDeselectsAndATapOnAStickerSelectsThenClicksIt() {
        TextSticker text = addTextSticker("Hi");
        events.clear();
        // (10, 700) is near the bottom-left corner, away from the text, so the only callback is
        // the deselect.
        tap(10, 700);
        assertNull(stickerView.getCurrentSticker());
        assertEquals(Arrays.asList("deselected"), events);
        events.clear();
        PointF center = text.getCenter();
        // One tap on the text gives three callbacks, in this order.
        tap(center.x, center.y);
        assertSame(text, stickerView.getCurrentSticker());
        assertEquals(Arrays.asList("touched", "selected", "clicked"), events);
    }

    @Test
    public void theCornerThatFlipsAnImageAsksToEditAText() {
        TextSticker text = addTextSticker("Edit me");
        render();
        float[] corners = text.getMappedCorners();
        events.clear();
        // On a text sticker corner 1 only asks for an edit: no flip happens, and the static
        // AppConfig.isProcessing is left true.
        tap(corners[2], corners[3]);
        assertEquals(Arrays.asList("edit"), events);
        assertFalse(text.isFlippedHorizontally());
        assertTrue(AppConfig.isProcessing);
    }

    @Test
    public void aStickerHiddenForEditingTakesNoTouchStaysLastHandledAndRefreshShowsItAgain() {
        TextSticker text = addTextSticker("Edit me");
        text.setVisible(false);
        // The sticker is hidden and nothing is handled, so the tap selects nothing, yet the view
        // still reports the text as the last one handled.
        stickerView.setHandlingSticker(null);
        PointF center = text.getCenter();
        tap(center.x, center.y);
        assertNull(stickerView.getCurrentSticker());
        assertSame(text, stickerView.getLastHandlingSticker());
        stickerView.refresh();
        assertTrue(text.isVisible());
    }

    @Test
    public void aLockedViewLeavesItsStickersWhereTheyAre() {
        TextSticker text = addTextSticker("Locked");
        // Locked, a drag of (100, 100) leaves the centre within half a pixel.
        stickerView.setLocked(true);
        PointF center = text.getCenter();
        swipe(center.x, center.y, center.x + 100, center.y + 100);
        assertEquals(center.x, text.getCenter().x, 0.5);
        assertEquals(center.y, text.getCenter().y, 0.5);
    }

    @Test
    public void aDragStopsWithTheCentreInsideTheView() {
        DrawableSticker sticker = new DrawableSticker(new BitmapDrawable(activity.getResources(),
                Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        stickerView.addSticker(sticker);
        // Dragged far past the right and top edges, the centre stops at (720, 0), so half the
        // sticker hangs outside.
        swipe(360, 360, 2000, -500);
        assertEquals(720, sticker.getCenter().x, 1);
        assertEquals(0, sticker.getCenter().y, 1);
    }

    @Test
    public void editingAStyleHandsItBackOnDoneAndNothingOnCancel() {
        TextStyle style = TextStyle.createDefault();
        style.setText("old");
        final List<TextStyle> confirmed = new ArrayList<>();
        final int[] cancelled = {0};
        KeyImeListener.TextInputListener listener = new KeyImeListener.TextInputListener() {
            @Override
            public void onTextConfirmed(TextStyle textStyle) {
                confirmed.add(textStyle);
            }

            @Override
            public void onTextCancelled() {
                cancelled[0]++;
            }
        };
        // The dialog opens with the style's text already in the edit box.
        KeyImeListener.attachWithStyle(activity, style, preview).setTextInputListener(listener);
        Dialog dialog = ShadowDialog.getLatestDialog();
        CustomEditText edit = dialog.findViewById(R.id.edText);
        assertEquals("old", edit.getText().toString());
        edit.setText("new words");
        dialog.findViewById(R.id.tvDialogCancel).performClick();
        // Cancel calls onTextCancelled once and leaves the style's text as it was, though the box
        // was changed.
        assertEquals(1, cancelled[0]);
        assertEquals("old", style.getText());

        // A fresh dialog is attached for the Done path; getLatestDialog now returns it.
        KeyImeListener.attachWithStyle(activity, style, preview).setTextInputListener(listener);
        dialog = ShadowDialog.getLatestDialog();
        ((CustomEditText) dialog.findViewById(R.id.edText)).setText("new words");
        dialog.findViewById(R.id.tvDialogDone).performClick();
        // Done hands back the same style object, now holding the new text, and closes the dialog.
        assertSame(style, confirmed.get(0));
        assertEquals("new words", style.getText());
        assertFalse(dialog.isShowing());
        assertTrue(style.getKerning() > 0 && style.getAlignment() > 0);
    }

    /**
     * The screens' slots: box on = italic, box colour = offsetX, box alpha = opacity, border on =
     * underline, border colour = shadowColor, border width = borderWidth.
     */
    @Test
    public void theTextStickerDrawsBoxAndBorderFromTheirSlots() {
        // Wide letters give enough drawn area for the box and border to be found by colour.
        TextSticker text = addTextSticker("WWW");
        TextStyle style = text.getTextStyle();
        style.setItalic(true);
        style.setOffsetX(Color.BLUE);
        style.setOpacity(255);
        style.setUnderline(true);
        style.setShadowColor(Color.GREEN);
        style.setBorderWidth(6);
        text.setTextStyle(style);
        stickerView.setShowBorder(false);
        Bitmap shot = render();
        float[] corners = text.getMappedCorners();
        // 2 px inside the left edge, half way between corners 0 and 2, the box's blue has to show.
        assertEquals(Color.BLUE, shot.getPixel((int) corners[0] + 2, (int) (corners[1] + corners[5]) / 2));
        assertTrue(countPixels(shot, Color.GREEN, 0, 0, 720, 720) > 50);

        style.setItalic(false);
        style.setUnderline(false);
        text.setTextStyle(style);
        shot = render();
        // With box and border off, no pixel may be exactly the box or border colour.
        assertEquals(0, countPixels(shot, Color.BLUE, 0, 0, 720, 720));
        assertEquals(0, countPixels(shot, Color.GREEN, 0, 0, 720, 720));
    }

    /**
     * The sticker is handed back through a one-element array, since the anonymous listener can't
     * assign a local; it stays null if Done never confirms.
     */
    private TextSticker addTextSticker(String words) {
        final TextSticker[] added = new TextSticker[1];
        KeyImeListener.attachTo(activity, preview).setTextInputListener(new KeyImeListener.TextInputListener() {
            @Override
            public void onTextConfirmed(TextStyle textStyle) {
                // As the editors do: add the sticker, then give it the confirmed style.
                added[0] = new TextSticker(activity);
                stickerView.addSticker(added[0]);
                added[0].setTextStyle(textStyle);
            }

            @Override
            public void onTextCancelled() {
            }
        });
        // The dialog that attachTo just opened is the latest one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CustomEditText) dialog.findViewById(R.id.edText)).setText(words);
        dialog.findViewById(R.id.tvDialogDone).performClick();
        return added[0];
    }

    private Bitmap render() {
        Bitmap bitmap = Bitmap.createBitmap(720, 720, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A dark grey background keeps the white text and the test colours apart from blank space;
        // draw renders the view straight into the bitmap.
        canvas.drawColor(Color.DKGRAY);
        stickerView.draw(canvas);
        return bitmap;
    }

    /**
     * Counts exact ARGB matches in the box from left, top up to but not including right, bottom,
     * so blended edge pixels don't count.
     */
    private static int countPixels(Bitmap bitmap, int color, int left, int top, int right, int bottom) {
        int count = 0;
        for (int y = top; y < bottom; y++) {
            for (int x = left; x < right; x++) {
                if (bitmap.getPixel(x, y) == color) {
                    count++;
                }
            }
        }
        return count;
    }

    private void tap(float x, float y) {
        swipe(x, y, x, y);
    }

    /**
     * All events share one down time; a move goes through its midpoint, so the view sees two move
     * steps, while a tap sends no move at all.
     */
    private void swipe(float fromX, float fromY, float toX, float toY) {
        long now = SystemClock.uptimeMillis();
        touch(now, MotionEvent.ACTION_DOWN, fromX, fromY);
        if (fromX != toX || fromY != toY) {
            touch(now, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2);
            touch(now, MotionEvent.ACTION_MOVE, toX, toY);
        }
        touch(now, MotionEvent.ACTION_UP, toX, toY);
    }

    private void touch(long downTime, int action, float x, float y) {
        // Metadata state 0; the event is returned to the pool once dispatch returns.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        stickerView.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Records only sticker callbacks; the raw touch callbacks add nothing, so events never holds
     * coordinates.
     */
    private class RecordingListener implements StickerView.StickerViewListener {
        @Override
        public void onStickerDeleted(@NonNull Sticker sticker) {
            events.add("deleted");
        }

        @Override
        public void onStickerDeselected() {
            events.add("deselected");
        }

        @Override
        public void onStickerSelected(@NonNull Sticker sticker) {
            events.add("selected");
        }

        @Override
        public void onStickerClicked(@NonNull Sticker sticker) {
            events.add("clicked");
        }

        @Override
        public void onStickerEditRequested(@NonNull Sticker sticker) {
            events.add("edit");
        }

        @Override
        public void onStickerTouched(@NonNull Sticker sticker) {
            events.add("touched");
        }

        @Override
        public void onStickerDragFinished(@NonNull Sticker sticker) {
            events.add("dragFinished");
        }

        @Override
        public void onStickerZoomFinished(@NonNull Sticker sticker) {
            events.add("zoomFinished");
        }

        @Override
        public void onStickerFlipped(@NonNull Sticker sticker) {
            events.add("flipped");
        }

        @Override
        public void onTouchUp(float x, float y) {
        }

        @Override
        public void onTouchMove(float x, float y) {
        }

        @Override
        public void onTouchDown(float x, float y) {
        }
    }
}

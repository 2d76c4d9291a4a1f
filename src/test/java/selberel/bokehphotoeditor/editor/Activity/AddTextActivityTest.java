/*
 * Tests AddTextActivity under Robolectric: typed text is mirrored into the preview, a font row, a
 * colour from TextColorActivity and a pattern result are chosen, and Done returns them all as
 * intent extras. An empty field instead gets a toast and no result. Each test runs after
 * loadConfig in the set-up and stops that server in the tear-down. Every button that passes
 * through an ad is followed by adFlowEnds, so the looper reaches the screen's next step before
 * anything is read.
 */
package selberel.bokehphotoeditor.editor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapShader;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import selberel.bokehphotoeditor.R;
import server.StandInServer;
import selberel.bokehphotoeditor.editor.stickerview.StickerColorPalette;
import selberel.bokehphotoeditor.SplashStart;

/**
 * The add-text screen with its colour screen: typed text, a font, a colour or a pattern, Done.
 */
@RunWith(RobolectricTestRunner.class)
public class AddTextActivityTest {
    /**
     * Held from set-up to tear-down so each test stops the server it started.
     */
    private StandInServer server;

    /** As the splash does before any screen: the ad config from the stand-in server. */
    @Before
    public void loadAdConfig() throws Exception {
        server = SplashStart.loadConfig();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void typedTextWithFontColourAndPatternIsReturnedOnDone() {
        AddTextActivity activity = Robolectric.buildActivity(AddTextActivity.class).setup().visible().get();
        ShadowActivity shadow = shadowOf(activity);
        TextView preview = activity.findViewById(R.id.txt_previewtext);
        // "Hello" is only the preview's starting text; the second test shows Done does not count
        // it as entered text.
        assertEquals("Hello", preview.getText().toString());
        ((TextView) activity.findViewById(R.id.edt_addtext)).setText("Hi there");
        assertEquals("Hi there", preview.getText().toString());

        RecyclerView fonts = activity.findViewById(R.id.recyclerviewfont);
        // An unlaid-out list has no child views and getChildAt returns null, so the rows are laid
        // out before they are clicked.
        layout(fonts);
        assertEquals(11, fonts.getAdapter().getItemCount());
        // Font row 2 is picked; the same index must come back as TEXT_TYPEFACE_POS.
        fonts.getChildAt(2).findViewById(R.id.textstyle).performClick();

        activity.findViewById(R.id.imagecolor).performClick();
        adFlowEnds();
        // Launching only records the intent; the colour screen is built below from it.
        Intent colourScreen = shadow.getNextStartedActivityForResult().intent;
        assertEquals(TextColorActivity.class.getName(), colourScreen.getComponent().getClassName());
        TextColorActivity colours = Robolectric.buildActivity(TextColorActivity.class, colourScreen).setup().visible().get();
        RecyclerView swatches = colours.findViewById(R.id.recyclerviewcolor);
        layout(swatches);
        // Swatch 3 is chosen, so its colour is solidColors.get(3), which both the preview and the
        // TEXT_COLOR extra must show.
        swatches.getChildAt(3).findViewById(R.id.iv_list_stker).performClick();
        adFlowEnds();
        assertTrue(colours.isFinishing());
        // receiveResult passes the colour screen's result code and intent back to the add-text
        // screen's onActivityResult.
        shadow.receiveResult(colourScreen, shadowOf(colours).getResultCode(), shadowOf(colours).getResultIntent());
        assertEquals((int) StickerColorPalette.solidColors.get(3), preview.getCurrentTextColor());

        activity.findViewById(R.id.imagepicture).performClick();
        adFlowEnds();
        Intent patternScreen = shadow.getNextStartedActivityForResult().intent;
        assertEquals(TextPhotoActivity.class.getName(), patternScreen.getComponent().getClassName());
        // The pattern screen is never built; a RESULT_OK with "result" set to 1 is handed back
        // directly, and it must turn the preview paint's shader into a BitmapShader and come back
        // as TEXT_PATTERN_POS.
        shadow.receiveResult(patternScreen, Activity.RESULT_OK, new Intent().putExtra("result", 1));
        assertTrue(preview.getPaint().getShader() instanceof BitmapShader);

        activity.findViewById(R.id.imagedone).performClick();
        adFlowEnds();
        assertTrue(activity.isFinishing());
        // The -1 defaults in the lookups below make a missing position extra fail its assert.
        Intent result = shadow.getResultIntent();
        assertEquals("Hi there", result.getStringExtra("TEXT"));
        assertEquals(2, result.getIntExtra("TEXT_TYPEFACE_POS", -1));
        assertEquals((int) StickerColorPalette.solidColors.get(3), result.getIntExtra("TEXT_COLOR", 0));
        assertEquals(1, result.getIntExtra("TEXT_PATTERN_POS", -1));
        assertTrue(result.getBooleanExtra("TEXT_PATTERN_ENABLED", false));
    }

    @Test
    public void doneOnAnEmptyFieldAsksForTextAndHandsNothingBack() {
        AddTextActivity activity = Robolectric.buildActivity(AddTextActivity.class).setup().visible().get();
        activity.findViewById(R.id.imagedone).performClick();
        adFlowEnds();
        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getResultIntent());
    }

    /** An ad that fails to fill ends its flow after the loader's delay. */
    private static void adFlowEnds() {
        // Ten seconds of main-looper time are run in one call; no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    private static void layout(RecyclerView list) {
        // An exact width of 720 with height up to 2000 lets the list lay out as many rows as fit,
        // which must include the rows clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
    }
}

/*
 * Robolectric tests that start each settings page through its full lifecycle, read the text views
 * it fills, and press its back arrow or the exit dialog's buttons, checking afterwards whether the
 * page or the dialog is finishing. Each check runs on the activity that setupActivity returns,
 * already resumed, so anything the page reads at creation has to be in place before that call.
 */
package selberel.bokehphotoeditor.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.allara.bokeh.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.Activity.AboutUsActivity;
import selberel.bokehphotoeditor.editor.Activity.HelpActivity;
import selberel.bokehphotoeditor.editor.Activity.PrivacyPolicyActivity;
import selberel.bokehphotoeditor.editor.views.ExitDialog;

/** The pages that Settings opens, and the exit dialog's two buttons. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {

    @Test
    public void privacyPageShowsThePolicyHtmlSavedFromTheAdConfig() {
        // Saved before setupActivity, which runs the activity up to resumed, so the page finds the
        // policy when it is created.
        AppUtils.sharedPreferencesHelper.setPrivacyPolicy("<h3>Privacy</h3><p>We keep <b>no</b> data.</p>");
        Activity page = Robolectric.setupActivity(PrivacyPolicyActivity.class);

        String shown = ((TextView) page.findViewById(R.id.tv_policy)).getText().toString();
        // The words must be there with the markup rendered away: "We keep <b>no</b> data." only
        // reads "We keep no data." if the HTML was parsed rather than shown raw.
        assertTrue(shown, shown.contains("Privacy") && shown.contains("We keep no data."));
        assertFalse(shown.contains("<b>"));
    }

    @Test
    public void helpAndAboutUsShowTheirTextAndCloseFromTheBackArrow() {
        Activity help = Robolectric.setupActivity(HelpActivity.class);
        assertFalse(((TextView) help.findViewById(R.id.tv_discription)).getText().toString().isEmpty());
        // A finishing activity is the sign that the back arrow closed the page.
        help.findViewById(R.id.backImageView).performClick();
        assertTrue(help.isFinishing());

        Activity about = Robolectric.setupActivity(AboutUsActivity.class);
        assertEquals("Version 4.2", ((TextView) about.findViewById(R.id.tv_versionname)).getText().toString());
        about.findViewById(R.id.backImageView).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void exitDialogNoClosesOnlyItselfAndYesClosesTheScreen() {
        Activity screen = Robolectric.setupActivity(HelpActivity.class);
        ExitDialog dialog = new ExitDialog(screen);
        dialog.show();
        dialog.findViewById(R.id.btn_nagative).performClick();
        // Runs any work the click posted to the main looper before the dialog and screen states
        // are read.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());

        // The same dialog is shown again after No, so its buttons still have to work after a
        // dismiss.
        dialog.show();
        dialog.findViewById(R.id.btn_positive).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(screen.isFinishing());
    }
}

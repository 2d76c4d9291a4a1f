/*
 * Inflates the home layout once through ActivityMainBinding and checks the bound views: a plain
 * view's id, an included layout's root id and parent, and the fixed id of the app name string.
 */
package selberel.bokehphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import app.binding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home screen's layout, packaged by aapt, inflates through its binding with the app's theme. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutBindingTest {

    @Test
    public void homeLayoutInflatesWithEveryViewItsBindingLooksUp() {
        // Wrapping with AppTheme lets the layout's theme attributes resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ActivityMainBinding binding = ActivityMainBinding.inflate(inflater);

        assertEquals(R.id.rlAutoBlur, binding.rlAutoBlur.getId());
        assertEquals(R.id.nativeMedium, binding.nativeMedium.getRoot().getId());
        // The big native ad's included root hangs directly under the binding's root view.
        assertSame(binding.getRoot(), binding.nativeBigAdLayout.getRoot().getParent());
        assertEquals(2131689549, R.string.app_name);
    }
}

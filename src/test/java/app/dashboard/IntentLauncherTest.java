/*
 * Robolectric tests of IntentLauncher. launchIntent starts an activity only when the package
 * manager resolves one for the action and URI, and copyToClipboard puts the text on the clipboard
 * with a label and shows a toast.
 */
package app.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Dashboard links and support contacts: opened in another app when one can, codes copied to the clipboard. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IntentLauncherTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The second constructor argument is null; none of these paths needs it.
     */
    private final IntentLauncher launcher = new IntentLauncher(app, null);

    @Test
    public void linkOpensInTheAppThatHandlesIt() {
        // Registers a made-up activity with a VIEW, DEFAULT, https filter, so the shadow package
        // manager can resolve the link to it.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);

        launcher.launchIntent(Intent.ACTION_VIEW, "https://partner.example/offer?code=NAVI10");

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Uri.parse("https://partner.example/offer?code=NAVI10"), started.getData());
        // The launcher starts the activity from the application context, where Android requires
        // FLAG_ACTIVITY_NEW_TASK, so the test checks that the flag is set.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void linkNoAppCanOpenIsDroppedQuietly() {
        // No activity handles tel: here, so nothing is started and the call must not throw.
        launcher.launchIntent(Intent.ACTION_DIAL, "tel:+48123456789");

        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void copiedCodeLandsOnTheClipboardWithAToast() {
        // The first resource is the clip label and the second is the toast text; the asserts
        // compare them by their resolved strings.
        launcher.copyToClipboard(android.R.string.copy, android.R.string.ok, "NAVI10");

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("NAVI10", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(android.R.string.copy), clipboard.getPrimaryClip().getDescription().getLabel().toString());
        assertEquals(app.getString(android.R.string.ok), ShadowToast.getTextOfLatestToast());
    }
}

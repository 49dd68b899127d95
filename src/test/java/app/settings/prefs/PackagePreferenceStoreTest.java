/*
 * Runs PackagePreferenceStore under Robolectric against the test application's resources and
 * storage. Each test builds its store from the same context, and the first test shows that a
 * second store on that context reads what the first one wrote. Listeners are lambdas taking the
 * store and the changed SettingKey; they record keys in order, so list equality checks both which
 * changes were heard and how often.
 */
package app.settings.prefs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** App settings: packaged defaults until changed, per-key listeners, and stored number lists. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PackagePreferenceStoreTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void settingReadsItsPackagedDefaultUntilChanged() {
        PackagePreferenceStore settings = new PackagePreferenceStore(context);
        // The expected default is read from the resource the key names, so the test holds whatever
        // the packaged value is; writing its negation makes the change real.
        boolean packaged = context.getResources().getBoolean(SettingKey2.AUTO_ZOOM.getResourceId());

        assertEquals(packaged, settings.getBoolean(SettingKey2.AUTO_ZOOM));
        settings.putBoolean(SettingKey2.AUTO_ZOOM, !packaged);

        // A fresh store on the same context must see the written value, so it lives in the
        // context's storage rather than in the store object.
        assertEquals(!packaged, new PackagePreferenceStore(context).getBoolean(SettingKey2.AUTO_ZOOM));
    }

    @Test
    public void keyListenerHearsOnlyItsOwnKeys() {
        PackagePreferenceStore settings = new PackagePreferenceStore(context);
        List<SettingKey> heardByKey = new ArrayList<>();
        List<SettingKey> heardByAll = new ArrayList<>();
        // The general listener hears every key; the key listener is given a list holding only
        // AUTO_ZOOM.
        settings.registerListener((store, key) -> heardByAll.add(key));
        settings.registerKeyListener((store, key) -> heardByKey.add(key), List.of(SettingKey2.AUTO_ZOOM));

        settings.putBoolean(SettingKey2.AUTO_ZOOM, true);
        // A key outside the key listener's list: it must show up only in heardByAll.
        settings.putBoolean(SettingKey2._3D_VIEW, true);

        assertEquals(List.of(SettingKey2.AUTO_ZOOM), heardByKey);
        assertEquals(List.of(SettingKey2.AUTO_ZOOM, SettingKey2._3D_VIEW), heardByAll);
    }

    @Test
    public void unregisteredListenerHearsNothingMore() {
        PackagePreferenceStore settings = new PackagePreferenceStore(context);
        List<SettingKey> heard = new ArrayList<>();
        PreferenceChangeListener listener = (store, key) -> heard.add(key);
        settings.registerListener(listener);
        // Unregistering uses the same lambda instance that was registered.
        settings.unregisterListener(listener);

        settings.putBoolean(SettingKey2.AUTO_ZOOM, true);

        assertEquals(List.of(), heard);
    }

    @Test
    public void announcementDistancesReadBackAsNumbers() {
        PackagePreferenceStore settings = new PackagePreferenceStore(context);

        // Written with putIntArray and read with readFrequencies, so the two must agree on format;
        // the unsorted values show order is kept.
        settings.putIntArray(SettingKey2.WARNING_FREQ_ENABLED, new int[] {300, 1000, 50});

        assertArrayEquals(new int[] {300, 1000, 50}, settings.readFrequencies(SettingKey2.WARNING_FREQ_ENABLED));
    }
}

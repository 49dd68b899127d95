/*
 * Robolectric tests of PermissionStore over the private SharedPreferences file
 * "com.welrira.permission.type". Grants written with putBoolean are keyed by the NetworkPermission
 * name, are read back by a new store, and do not appear in the default preferences. A registered
 * listener receives the NetworkPermission of a changed key and no call for other keys in the same
 * file.
 */
package permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.settings.prefs.SettingKey;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Network permission grants: kept in their own preferences file under the permission's name, and changes reach listeners as that permission. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionStoreTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void grantIsStoredInPermissionFileUnderItsName() {
        PermissionStore store = new PermissionStore(context);
        // A permission that was never written reads as not granted.
        assertFalse(store.isGranted(NetworkPermission.REQUIRED));

        store.putBoolean(NetworkPermission.DRIVING_STYLE, true);

        // A second store over the same context sees the grant, so it lives in the preferences file
        // and not only in the first store's memory.
        assertTrue(new PermissionStore(context).isGranted(NetworkPermission.DRIVING_STYLE));
        assertFalse(store.isGranted(NetworkPermission.UBI_DRIVING_STYLE));
        // Mode 0 is MODE_PRIVATE, and the key is the enum constant's name.
        assertTrue(context.getSharedPreferences("com.welrira.permission.type", 0).getBoolean("DRIVING_STYLE", false));
        // The package name plus "_preferences" is the default preferences file, which must not
        // receive the grant.
        assertFalse(context.getSharedPreferences(context.getPackageName() + "_preferences", 0).contains("DRIVING_STYLE"));
    }

    @Test
    public void listenerHearsChangedPermissionButNotOtherEntries() {
        PermissionStore store = new PermissionStore(context);
        List<SettingKey> heard = new ArrayList<>();
        store.registerListener((changedStore, key) -> heard.add(key));

        store.putBoolean(NetworkPermission.UBI_DRIVING_STYLE, true);
        // "rejection.reasons" is not a permission name, so this direct write into the same file
        // must not reach the listener. commit writes it synchronously before the assert.
        context.getSharedPreferences("com.welrira.permission.type", 0).edit().putString("rejection.reasons", "x").commit();

        assertEquals(List.of(NetworkPermission.UBI_DRIVING_STYLE), heard);
    }
}

package app.favourites;

import android.content.SharedPreferences;

import permission.PermissionStore;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Applies a permission update to the permission store: the granted permission ids are saved in
 * the store's preferences, either replacing the old set or added to it.
 */
public final class ScopeOwner {
    /** The preference under which the granted permission ids are kept. */
    public static final String GRANTED_IDS_KEY = "granted_permission_ids";

    private ScopeOwner() {
    }

    /**
     * Saves {@code ids} as granted permissions in {@code store}. With {@code removeOld} the old set
     * is dropped first, otherwise the ids are added to it; with {@code notifyChanged} the store's
     * listeners are told the preference changed. {@code activity} is the screen that asked.
     */
    public static void applyPermissionUpdate(PermissionStore store, Set ids, android.app.Activity activity,
            boolean removeOld, boolean notifyChanged) {
        SharedPreferences preferences = store.preferences;
        Set<String> updated = new LinkedHashSet<>();
        if (!removeOld) {
            Set<String> old = preferences.getStringSet(GRANTED_IDS_KEY, null);
            if (old != null) {
                updated.addAll(old);
            }
        }
        if (ids != null) {
            for (Object id : ids) {
                updated.add(String.valueOf(id));
            }
        }
        preferences.edit().putStringSet(GRANTED_IDS_KEY, updated).apply();
        if (notifyChanged) {
            store.onSharedPreferenceChanged(preferences, GRANTED_IDS_KEY);
        }
    }
}

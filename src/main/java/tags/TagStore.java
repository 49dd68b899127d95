package tags;

import java.util.ArrayList;
import java.util.Arrays;

import app.settings.prefs.PreferenceStore;

/**
 * The tags the user has given favourite places, kept in order as a string array in the
 * preferences under the entry name of R.string.setting_tags (PlacesListFragment rebuilds them
 * from the favourites in syncTags; the tag dialogs remove and rename them).
 */
public final class TagStore {
    /** Where the tags are kept; set by the owner right after construction. */
    public PreferenceStore preferences;

    private String key() {
        return preferences.resources.getResourceEntryName(com.welrira.R.string.setting_tags);
    }

    /** The stored tags, in the order they were added (a new list each call). */
    public ArrayList<String> getTags() {
        String[] stored = preferences.getStringArray(key());
        ArrayList<String> tags = new ArrayList<>();
        if (stored != null) {
            tags.addAll(Arrays.asList(stored));
        }
        return tags;
    }

    /** Adds {@code tag} at the end unless it is blank or already stored. */
    public void addTag(String tag) {
        if (tag == null || tag.trim().isEmpty()) {
            return;
        }
        ArrayList<String> tags = getTags();
        if (tags.contains(tag)) {
            return;
        }
        tags.add(tag);
        preferences.putStringArray(key(), tags.toArray(new String[0]));
    }
}

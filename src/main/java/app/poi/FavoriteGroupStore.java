package app.poi;

import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.welrira.model.FavouritesGroup;
import com.welrira.model.FavouritesGroups;

import java.util.HashSet;
import java.util.Set;

/**
 * Stores the user's favourite groups (a name and a colour id each) in the preferences, as the
 * JSON of {@link FavouritesGroups} under {@link SettingKey2#EMPTY_FAVORITES_GROUPS} (the key the
 * favourites reset clears). The favourites themselves name their group in their tag and live in
 * the {@link #backing} store.
 */
public class FavoriteGroupStore implements FavouriteGroupsRepository {
    private static final Gson GSON = new Gson();

    /** The user's favourite locations, whose tags refer to these groups. */
    public final FavouriteLocationsHost backing;
    /** The same holder as {@link #backing}. */
    public final FavouriteLocationsHost host;
    public final PreferenceStore preferences;
    /**
     * Refreshes the favourite lists after a change to the groups; null until the favourites card
     * sets it.
     */
    public ResetCoordinator resetCoordinator;

    public FavoriteGroupStore(FavouriteLocationsHost backing, PreferenceStore preferences) {
        this.backing = backing;
        this.host = backing;
        this.preferences = preferences;
    }

    /**
     * A new set of the saved groups; empty when none were saved or the saved text can't be read.
     */
    @Override
    public synchronized HashSet<FavouritesGroup> getGroups() {
        HashSet<FavouritesGroup> result = new HashSet<>();
        String json = this.preferences.getStringOrDefault(SettingKey2.EMPTY_FAVORITES_GROUPS, null);
        if (json == null || json.trim().isEmpty()) {
            return result;
        }
        try {
            FavouritesGroups saved = GSON.fromJson(json, FavouritesGroups.class);
            // Gson skips the Kotlin null checks, so a stored document without "groups" gives null.
            if (saved != null && saved.getGroups() != null) {
                for (FavouritesGroup group : saved.getGroups()) {
                    if (group != null && group.getName() != null) {
                        result.add(group);
                    }
                }
            }
        } catch (JsonParseException e) {
            // Unreadable text counts as no groups; the next save overwrites it.
        }
        return result;
    }

    /** Saves {@code groups} in place of all saved groups; null or empty saves an empty set. */
    @Override
    public synchronized void setGroups(Set<FavouritesGroup> groups) {
        HashSet<FavouritesGroup> copy = groups == null ? new HashSet<>() : new HashSet<>(groups);
        this.preferences.putString(SettingKey2.EMPTY_FAVORITES_GROUPS, GSON.toJson(new FavouritesGroups(copy)));
    }
}

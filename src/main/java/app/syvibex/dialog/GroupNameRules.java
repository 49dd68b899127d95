package app.syvibex.dialog;

import android.content.Context;

import com.welrira.R;
import com.welrira.model.FavouritesGroup;

import app.poi.FavoriteGroupStore;

/**
 * Checks a name typed for a favourites group: it must not be blank and no saved group may have it
 * already (letter case ignored). The answer is the error text to show, or null for a good name.
 */
public final class GroupNameRules {
    private GroupNameRules() {
    }

    public static String check(FavoriteGroupStore store, Context context, String name) {
        if (name == null || name.trim().isEmpty()) {
            return context.getString(R.string.favourites_group_name_empty);
        }
        for (FavouritesGroup group : store.getGroups()) {
            if (group.getName().equalsIgnoreCase(name.trim())) {
                return context.getString(R.string.favourites_group_name_exists);
            }
        }
        return null;
    }
}

package app.poi;

import android.content.Context;

import app.core2.SyncManager;
import app.settings.prefs.PreferenceStore;

import com.welrira.model.FavouritesGroup;

import java.util.Set;

/**
 * The POI index the place cards and group lists use: the POI data source over the sync manager's
 * saved locations, whose favourite groups are the ones saved in the preferences (read through a
 * {@link FavoriteGroupStore} over the same preference store, which keeps them there as JSON).
 */
public final class PreferencePoiIndex extends PoiIndex {
    private final FavoriteGroupStore groupStore;

    public PreferencePoiIndex(Context context, SyncManager syncManager, PreferenceStore preferences) {
        super(context, syncManager);
        // Only the group preferences are read here, so no favourite-locations holder is needed.
        this.groupStore = new FavoriteGroupStore(null, preferences);
    }

    @Override
    public Set<FavouritesGroup> getGroups() {
        return groupStore.getGroups();
    }
}

/*
 * Groups the map screen's stored data: a favourites list held in memory and created with this
 * object, and the private "map_settings" shared preferences opened at construction. Both accessors
 * return these same instances.
 */
package presenter;

import android.content.Context;
import android.content.SharedPreferences;

/** The map screen's stored data: favourites and the map settings. */
public class MapStorage {
    public final FavoriteStore favorites = new FavoriteStore();
    public final SharedPreferences settings;

    public MapStorage(Context context) {
        this.settings = context.getSharedPreferences("map_settings", Context.MODE_PRIVATE);
    }

    public FavoriteStore favorites() {
        return favorites;
    }

    public SharedPreferences mapSettings() {
        return settings;
    }
}

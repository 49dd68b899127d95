package poisettings;

import android.content.Context;
import android.content.SharedPreferences;

import app.poi.PoiCategories;
import poi.PoiSelection;
import utils.PoiIdSet;

/**
 * The map's POI visibility settings: the categories the map knows, the user's selection (shown
 * categories and subcategories), saved in the app's preferences, and a listener told when the
 * settings screen changed them. The settings screen keeps a snapshot of the saved ids
 * (savedCategoryIds, savedSubcategoryIds) to notice changes; modified marks changes made outside
 * the id sets.
 */
public class PoiSettingsPresenter {
    /** Told when the user changed the POI settings. */
    public interface Listener {
        void onPoiSettingsChanged();
    }

    public static final String PREFS = "poi_settings";
    public static final String KEY_CATEGORIES = "poi.categories";
    public static final String KEY_SUBCATEGORIES = "poi.subcategories";

    public final SharedPreferences preferences;
    public final PoiSelection selection;
    public PoiCategories categories = PoiCategories.EMPTY;
    public Listener listener = new Listener() {
        @Override
        public void onPoiSettingsChanged() {
        }
    };
    public PoiIdSet savedCategoryIds = new PoiIdSet();
    public PoiIdSet savedSubcategoryIds = new PoiIdSet();
    public boolean modified;

    public PoiSettingsPresenter(Context context, PoiSelection selection) {
        this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.selection = selection;
        synchronized (selection) {
            selection.categoryIds.ids = read(KEY_CATEGORIES);
            selection.subcategoryIds.ids = read(KEY_SUBCATEGORIES);
        }
    }

    /** Stores the current selection. */
    public synchronized void save() {
        synchronized (selection) {
            preferences.edit()
                    .putString(KEY_CATEGORIES, write(selection.categoryIds.ids))
                    .putString(KEY_SUBCATEGORIES, write(selection.subcategoryIds.ids))
                    .apply();
        }
    }

    private int[] read(String key) {
        String stored = preferences.getString(key, "");
        if (stored == null || stored.isEmpty()) {
            return new int[0];
        }
        String[] parts = stored.split(",");
        int[] ids = new int[parts.length];
        int count = 0;
        for (String part : parts) {
            try {
                ids[count++] = Integer.parseInt(part.trim());
            } catch (NumberFormatException e) {
                count--;
            }
        }
        return java.util.Arrays.copyOf(ids, count);
    }

    private static String write(int[] ids) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ids.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(ids[i]);
        }
        return sb.toString();
    }
}

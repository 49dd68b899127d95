package app.poi;

import app.model.FavoriteLocation;
import app.sort.SortKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Orders favorites for RouteWaypointStore: by label, ignoring case (unlabelled ones last), and,
 * for sortedFor, by how well they match recognized voice texts.
 */
public final class ComponentRegistry implements Comparator<FavoriteLocation> {

    @Override
    public int compare(FavoriteLocation a, FavoriteLocation b) {
        String la = a.label;
        String lb = b.label;
        if (la == null || lb == null) {
            return la == null ? (lb == null ? 0 : 1) : -1;
        }
        return la.compareToIgnoreCase(lb);
    }

    /**
     * The favorites whose label or name matches one of the key's texts (one contains the other,
     * ignoring case), ordered by the first text they match - the recognizer's best guess first -
     * and then by label. Favorites that match no text are left out.
     */
    public List<FavoriteLocation> sortBy(List<FavoriteLocation> favorites, SortKey key) {
        ArrayList<FavoriteLocation> result = new ArrayList<>();
        if (favorites == null || key == null) {
            return result;
        }
        final java.util.HashMap<FavoriteLocation, Integer> rank = new java.util.HashMap<>();
        for (FavoriteLocation favorite : favorites) {
            String name = favorite.getLabelOrName();
            if (name == null || name.isEmpty()) {
                continue;
            }
            String lowerName = name.toLowerCase(Locale.getDefault());
            for (int i = 0; i < key.texts.size(); i++) {
                String text = key.texts.get(i);
                if (text == null || text.isEmpty()) {
                    continue;
                }
                String lowerText = text.toLowerCase(Locale.getDefault());
                if (lowerText.contains(lowerName) || lowerName.contains(lowerText)) {
                    rank.put(favorite, i);
                    result.add(favorite);
                    break;
                }
            }
        }
        Collections.sort(result, new Comparator<FavoriteLocation>() {
            @Override
            public int compare(FavoriteLocation a, FavoriteLocation b) {
                int byText = Integer.compare(rank.get(a), rank.get(b));
                return byText != 0 ? byText : ComponentRegistry.this.compare(a, b);
            }
        });
        return result;
    }

    /** The favorites that match {@code patterns}, in their order. */
    public List<FavoriteLocation> filter(List<FavoriteLocation> favorites, filters.FilterPatterns patterns) {
        ArrayList<FavoriteLocation> result = new ArrayList<>();
        if (favorites == null) {
            return result;
        }
        for (FavoriteLocation favorite : favorites) {
            if (patterns == null || patterns.matches(favorite)) {
                result.add(favorite);
            }
        }
        return result;
    }
}

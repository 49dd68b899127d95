package filters;

import app.model.FavoriteLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Texts a places list is narrowed to (the "extra.filter_patterns" of the points list screen): a
 * place matches when its label or name contains one of them, ignoring case. No patterns match
 * everything.
 */
public final class FilterPatterns {
    public final ArrayList<String> patterns = new ArrayList<>();

    public FilterPatterns(List<String> patterns) {
        if (patterns != null) {
            for (String p : patterns) {
                if (p != null && !p.trim().isEmpty()) {
                    this.patterns.add(p.trim().toLowerCase(Locale.ROOT));
                }
            }
        }
    }

    public boolean matches(FavoriteLocation favorite) {
        if (patterns.isEmpty()) {
            return true;
        }
        String name = favorite.getLabelOrName();
        if (name == null) {
            return false;
        }
        String text = name.toLowerCase(Locale.ROOT);
        for (String p : patterns) {
            if (text.contains(p)) {
                return true;
            }
        }
        return false;
    }
}

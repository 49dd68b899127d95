package app.map.panel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The ranking views of the history panel's sections, keyed by entry id in the order they were
 * added. MarginProperty pushes each new drag offset and minimum height to every view here as well
 * as to the main view.
 */
public final class RankingSectionViews {
    public final Map views = new LinkedHashMap();

    public final RankingViewModel get(Object id) {
        return (RankingViewModel) this.views.get(id);
    }

    public final void put(Object id, RankingViewModel view) {
        this.views.put(id, view);
    }

    public final RankingViewModel remove(Object id) {
        return (RankingViewModel) this.views.remove(id);
    }
}

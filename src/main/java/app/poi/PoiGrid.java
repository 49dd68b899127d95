package app.poi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The POI category tree by level: {@code cells[0]} are the top-level categories, {@code cells[n]}
 * the categories whose parent is in {@code cells[n - 1]}.
 */
public final class PoiGrid {
    public static final PoiGrid EMPTY = new PoiGrid(new PoiCell[0][]);

    public final PoiCell[][] cells;

    public PoiGrid(PoiCell[][] cells) {
        this.cells = cells;
    }

    /**
     * Lays out the server's category list by level. A category whose parent id is not in the list
     * (or is its own id) is a top-level one; categories caught in a parent cycle are left out.
     */
    public static PoiGrid fromCategories(PoiCategories categories) {
        int n = categories.ids.length;
        Map<Integer, Integer> indexById = new HashMap<>();
        for (int i = 0; i < n; i++) {
            indexById.put(categories.ids[i], i);
        }
        List<PoiCell[]> levels = new ArrayList<>();
        PoiCell[] cellByIndex = new PoiCell[n];
        int placed = 0;
        boolean progress = true;
        while (placed < n && progress) {
            progress = false;
            List<PoiCell> level = new ArrayList<>();
            List<Integer> levelIndices = new ArrayList<>();
            for (int i = 0; i < n; i++) {
                if (cellByIndex[i] != null) {
                    continue;
                }
                Integer parentIndex = indexById.get(categories.parents[i]);
                boolean top = parentIndex == null || parentIndex == i;
                if (levels.isEmpty() ? top : !top && isInLevel(cellByIndex, parentIndex, levels.get(levels.size() - 1))) {
                    PoiCell parent = top ? null : cellByIndex[parentIndex];
                    level.add(new PoiCell(categories.ids[i], categories.names[i], parent));
                    levelIndices.add(i);
                }
            }
            for (int k = 0; k < level.size(); k++) {
                cellByIndex[levelIndices.get(k)] = level.get(k);
            }
            if (!level.isEmpty()) {
                levels.add(level.toArray(new PoiCell[0]));
                placed += level.size();
                progress = true;
            }
        }
        return new PoiGrid(levels.toArray(new PoiCell[0][]));
    }

    /** The category with the id {@code id} at any level; null when there is none. */
    public PoiCell find(int id) {
        for (PoiCell[] level : cells) {
            for (PoiCell cell : level) {
                if (cell.id == id) {
                    return cell;
                }
            }
        }
        return null;
    }

    private static boolean isInLevel(PoiCell[] cellByIndex, int index, PoiCell[] level) {
        PoiCell cell = cellByIndex[index];
        if (cell == null) {
            return false;
        }
        for (PoiCell c : level) {
            if (c == cell) {
                return true;
            }
        }
        return false;
    }
}

package app.core.ui;

import app.core.ui.icons.IconTable;
import icons.IconCategory;
import java.util.EnumMap;
import java.util.Map;

/**
 * Paints map icons; keeps one icon table per category.
 */
public class IconPainter {
    private final Map<IconCategory, IconTable> tables = new EnumMap<>(IconCategory.class);

    /** The category's table, or null when none was loaded. */
    public IconTable getTable(IconCategory category) {
        return tables.get(category);
    }

    public void putTable(IconCategory category, IconTable table) {
        tables.put(category, table);
    }
}

package app.menu.filter;

import app.model.WarningTypes;
import report.ReportType;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the report categories the report options menu offers (ReportType.Companion is the shared
 * instance). A map repair report is offered only when the server's warning types include the map
 * repair type (id 26), as in MapContextMenuPresenter.shouldHideItem; a missing config offers only
 * the categories that need no server type.
 */
public final class MenuItemFilter {
    /** Warning type id of a map repair report. */
    public static final int MAP_REPAIR_TYPE_ID = 26;

    /**
     * The report categories to show, in menu order.
     *
     * @param config the server's warning types, or null when not loaded yet
     * @param landscape whether the screen is in landscape (the menu shows the same items either way)
     * @param includeHidden when true, categories the config does not support are listed as well
     */
    public static List<ReportType> filterItems(WarningTypes config, boolean landscape, boolean includeHidden) {
        List<ReportType> items = new ArrayList<>();
        for (ReportType type : ReportType.values()) {
            if (type == ReportType.REPAIR && !includeHidden
                    && (config == null || config.findWarningTypeById(MAP_REPAIR_TYPE_ID) == null)) {
                continue;
            }
            items.add(type);
        }
        return items;
    }

    /** The categories the car warnings grid shows: same as {@link #filterItems}. */
    public static List<ReportType> visibleItems(WarningTypes config, boolean landscape, boolean includeHidden) {
        return filterItems(config, landscape, includeHidden);
    }
}

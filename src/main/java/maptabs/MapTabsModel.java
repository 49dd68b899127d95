package maptabs;

import app.map.navigation.MapTab;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The map's tab bar: which tab is selected and the bottom sheet the tabs open. */
public class MapTabsModel {
    /** The bottom sheet shown for the selected tab. */
    public static class Sheet {
        public final MutableStateFlow<SheetVisibility> visibility = StateFlowKt.MutableStateFlow(SheetVisibility.Hidden);
    }

    public final MutableStateFlow<MapTab> selected;
    public final Sheet sheet = new Sheet();

    public MapTabsModel(MapTab initial) {
        this.selected = StateFlowKt.MutableStateFlow(initial);
    }

    public MapTab selectedTab() {
        return selected.getValue();
    }

    public Sheet sheet() {
        return sheet;
    }

    /** Selects the tab and opens the sheet for it. */
    public void select(MapTab tab) {
        selected.setValue(tab);
        if (sheet.visibility.getValue() == SheetVisibility.Hidden) {
            sheet.visibility.setValue(SheetVisibility.PartiallyExpanded);
        }
    }
}

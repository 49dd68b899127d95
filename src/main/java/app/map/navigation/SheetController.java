/*
 * Contract between the map sheet and its owner. It offers commands that move the sheet between
 * states, the shared SheetState, the selected tab, a fraction offset that SheetMeasurePolicy
 * writes on each measure pass, a listener hook and a route update. The two default methods only
 * forward to getOffset and updateCurrentRoute.
 */
package app.map.navigation;

import app.map.MapViewModel;
import kotlinx.coroutines.CoroutineScope;
import sheet.SheetState;

public interface SheetController {
    void collapse();

    void expand();

    float getOffset();

    SheetState getSheetState();

    MapTab getSelectedTab();

    void hide();

    void onAnimationFinished(boolean z);

    void onHalfExpand();

    void onTabClicked(MapTab tab);

    void selectTab(MapTab tab, SheetValue sheetValue);

    void setListener(MapViewModel mapController);

    void setOffset(float f);

    void updateCurrentRoute(CoroutineScope navigationRoute, boolean z);

    /** The sheet's expansion fraction: the same value as {@link #getOffset()}. */
    default float getFraction() {
        return getOffset();
    }

    /** Same as {@link #updateCurrentRoute}. */
    default void setRoute(CoroutineScope navigationRoute, boolean z) {
        updateCurrentRoute(navigationRoute, z);
    }
}

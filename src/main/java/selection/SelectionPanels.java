package selection;

import app.dashboard.DashboardController;
import app.search.PartnerOfferData;

import dashboardstate.DashboardSelection;
import dashboardui.DashboardSheetPartsKt;

/**
 * The panel of the picked dashboard card (ResponseUtil.DashboardContent), for composables written
 * against the app composer.
 */
public final class SelectionPanels {
    private SelectionPanels() {
    }

    /** Draws the picked card's panel: its title over its text. changed is the caller's packed flags. */
    public static void selectionPanel(PartnerOfferData state, DashboardSelection selected, DashboardController controller,
            runtime.Composer composer, int changed) {
        DashboardSheetPartsKt.SelectionPanel(selected, composer.real, 0);
    }
}

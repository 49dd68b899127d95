package mapui;

import app.dashboard.DashboardController;
import app.search.PartnerOfferData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions of the dashboard sheet (ResponseUtil.DashboardContent), chosen by kind. Kind 7 closes
 * the sheet: it is hidden and collapsed. Other kinds show it again.
 */
public final class DashboardAction implements Function0<Unit> {
    public final int kind;
    public final PartnerOfferData state;
    public final DashboardController controller;

    public DashboardAction(int kind, PartnerOfferData state, DashboardController controller) {
        this.kind = kind;
        this.state = state;
        this.controller = controller;
    }

    @Override
    public Unit invoke() {
        if (this.kind == 7) {
            this.state.sheetVisible.setValue(Boolean.FALSE);
            this.state.expanded.setValue(Boolean.FALSE);
        } else {
            this.state.sheetVisible.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}

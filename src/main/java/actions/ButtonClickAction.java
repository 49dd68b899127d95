package actions;

import app.dashboard.DashboardController;
import app.dashboard.DashboardDestination;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click action of a dashboard button that opens a screen of the dashboard on the controller it is
 * given. The kind picks the screen: 17 help and services, 18 drivers zone, 19 driving style,
 * 20 contests; any other kind opens the dashboard itself.
 */
public final class ButtonClickAction implements Function1 {
    public final int kind;

    public ButtonClickAction(int kind) {
        this.kind = kind;
    }

    /** The screen this action opens. */
    public final DashboardDestination destination() {
        switch (kind) {
            case 17:
                return DashboardDestination.HELP_AND_SERVICES;
            case 18:
                return DashboardDestination.DRIVERS_ZONE;
            case 19:
                return DashboardDestination.DRIVING_STYLE;
            case 20:
                return DashboardDestination.CONTESTS;
            default:
                return DashboardDestination.DASHBOARD;
        }
    }

    @Override
    public final Object invoke(Object controller) {
        DashboardController dashboardController = (DashboardController) controller;
        Intrinsics.checkNotNullParameter(dashboardController, "it");
        dashboardController.navigate(destination());
        return Unit.INSTANCE;
    }
}

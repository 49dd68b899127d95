package dashboardcontent;

import app.dashboard.DashboardController;
import app.dashboard.ui.AppUtils;
import dashboard.DashboardViewModel;

/** The dashboard section composable for Java callers passing the app's composer. */
public final class DashboardSections {
    private DashboardSections() {
    }

    /** The dashboard section: skeleton while loading, then header and shortcuts ({@link AppUtils#DashboardScreen}). */
    public static void DashboardSection(DashboardController controller, DashboardViewModel viewModel, runtime.Composer composer, int changed) {
        AppUtils.DashboardScreen(controller, viewModel, composer.real, 0);
    }
}

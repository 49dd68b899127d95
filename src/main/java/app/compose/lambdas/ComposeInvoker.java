/*
 * Re-runs one of two dashboard composables with the captured controller, view model and flags when
 * it is called with a Composer and an integer. The kind chosen at construction decides which
 * composable runs. The integer argument is only dereferenced and never read, so the change flags
 * passed on come from the captured field alone.
 */
package app.compose.lambdas;

import kotlin.Unit;
import app.dashboard.DashboardController;
import dashboard.DashboardViewModel;
import app.ui3.UiHelpers;
import runtime.ComposeUtils;
import runtime.Composer;

public final class ComposeInvoker implements kotlin.jvm.functions.Function2 {
    public final DashboardController controller;
    public final DashboardViewModel viewModel;
    public final int flags;
    public final int kind;

    /**
     * Kind 0 selects DashboardSection, and any other value selects DashboardHeader.
     */
    public ComposeInvoker(DashboardController controller, DashboardViewModel viewModel, int flags, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer)o;
        Integer changed = (Integer)o1;
        switch (kind) {
            case 0: {
                changed.intValue();
                // Re-invokes the composable with the forced bit set in its change flags.
                int updatedFlags = ComposeUtils.updateChangedFlags(flags | 1);
                dashboardcontent.DashboardSections.DashboardSection(controller, viewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            }

            // Any kind other than 0 falls through to here, so an unexpected value draws the header
            // instead of failing.
            default: {
                changed.getClass();
                int updatedFlags = ComposeUtils.updateChangedFlags(flags | 1);
                UiHelpers.DashboardHeader(controller, viewModel, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

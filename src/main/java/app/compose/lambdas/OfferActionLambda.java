/*
 * Four no-argument actions on one DashboardController, chosen by caseIndex: 0 and 1 both call
 * onClick, 2 navigates to LINK4_OFFER, and any other value navigates to PARTNERS_OFFER.
 */
package app.compose.lambdas;

import app.dashboard.DashboardController;
import app.dashboard.DashboardDestination;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OfferActionLambda implements Function0 {

    /**
     * Any value other than 0, 1 or 2, negatives included, reaches the default branch and navigates
     * to PARTNERS_OFFER.
     */
    public final int caseIndex;
    public final DashboardController controller;

    public OfferActionLambda(DashboardController var1, int var2) {
        this.caseIndex = var2;
        this.controller = var1;
    }

    @Override
    public final Object invoke() {
        int i = caseIndex;
        switch (i) {
            case 0: {
                this.controller.onClick();
                return Unit.INSTANCE;
            }
            case 1: {
                this.controller.onClick();
                return Unit.INSTANCE;
            }
            case 2: {
                DashboardController var1 = this.controller;
                DashboardDestination var2 = DashboardDestination.LINK4_OFFER;
                var1.navigateTo(var2);
                return Unit.INSTANCE;
            }
            default: {
                DashboardController var3 = this.controller;
                DashboardDestination var4 = DashboardDestination.PARTNERS_OFFER;
                var3.navigateTo(var4);
                return Unit.INSTANCE;
            }
        }
    }
}

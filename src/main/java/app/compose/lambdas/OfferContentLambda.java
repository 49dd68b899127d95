/*
 * Composable restart callback over one ContactSupportViewModel: case 0 renders AccidentDetails and
 * any other caseIndex renders renderFormsPanel. Each call casts the first argument to Composer and
 * passes the captured changed bits with bit 0 set, adjusted by updateChangedFlags.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.dashboard.ContactSupportViewModel;
import app.dashboard.ui.RankingScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OfferContentLambda implements Function2 {

    public final int caseIndex;
    public final ContactSupportViewModel offers;
    /**
     * Changed flags captured once; every invoke ORs in 1 before updateChangedFlags, so 4 is passed
     * on as 5 before adjustment.
     */
    public final int bits;

    public OfferContentLambda(ContactSupportViewModel var1, int var2, int var3) {
        this.caseIndex = var3;
        this.offers = var1;
        this.bits = var2;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        int i = caseIndex;
        Object var3 = var1;
        // Unboxes the second argument before the switch, so a null there throws
        // NullPointerException; the result is then overwritten in both branches.
        int var4 = (Integer) var2;
        switch (i) {
            case 0: {
                Composer var5 = (Composer) var3;
                var4 = RecomposeScopeImplKt.updateChangedFlags(this.bits | 1);
                RankingScreens.AccidentDetails(this.offers, var5, var4);
                return Unit.INSTANCE;
            }
            default: {
                Composer var5 = (Composer) var3;
                var4 = RecomposeScopeImplKt.updateChangedFlags(this.bits | 1);
                RankingScreens.renderFormsPanel(this.offers, var5, var4);
                return Unit.INSTANCE;
            }
        }
    }
}

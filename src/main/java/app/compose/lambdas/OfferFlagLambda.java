/*
 * Composable callback over one ContactSupportViewModel: case 0 renders AccidentSummary and any
 * other caseIndex renders AccidentButtons. It keeps no flags, so every call passes
 * updateChangedFlags(7) whatever the caller's state.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.dashboard.ContactSupportViewModel;
import app.dashboard.ui.RankingScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OfferFlagLambda implements Function2 {

    public final int caseIndex;
    public final ContactSupportViewModel offers;

    /**
     * The var2 argument is not stored; only the view model and the selector are kept.
     */
    public OfferFlagLambda(ContactSupportViewModel var1, int var2, int var3) {
        this.caseIndex = var3;
        this.offers = var1;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        int i = caseIndex;
        Object var3 = var1;
        // Unboxing happens before the switch, so a null second argument throws
        // NullPointerException in either branch.
        int var4 = (Integer) var2;
        switch (i) {
            case 0: {
                Composer var5 = (Composer) var3;
                int var6 = RecomposeScopeImplKt.updateChangedFlags(7);
                RankingScreens.AccidentSummary(this.offers, var5, var6);
                return Unit.INSTANCE;
            }
            default: {
                Composer var7 = (Composer) var3;
                int var8 = RecomposeScopeImplKt.updateChangedFlags(7);
                RankingScreens.AccidentButtons(this.offers, var7, var8);
                return Unit.INSTANCE;
            }
        }
    }
}

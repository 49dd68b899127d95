/*
 * Renders RankingScreens.WarningSection for a stored warnings view model and modifier when invoked
 * with a Composer; all variants make the same call, passing the composer's real field and
 * changedBits(1), and return Unit.
 */
package app.route.guidance;

import app.dashboard.ui.RankingScreens;
import app.route5.WarningsViewModel;
import kotlin.Unit;
import runtime.ComposeUtils;
import runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class RecomposeHandler implements Function2 {
    // Selects the branch taken by invoke().
    public final int variant;
    public final WarningsViewModel first;
    public final Modifier second;

    public RecomposeHandler(WarningsViewModel warningsViewModel, Modifier composeRef, int i, int i2) {
        this.variant = i2;
        this.first = warningsViewModel;
        this.second = composeRef;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The card model is built anew from the view model on every invocation rather than
                // being stored in a field.
                RankingScreens.WarningSection(app.route5.WarningsCardModel.of(this.first), this.second, composer.real, ComposeUtils.changedBits(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                RankingScreens.WarningSection(app.route5.WarningsCardModel.of(this.first), this.second, composer2.real, ComposeUtils.changedBits(1));
                return Unit.INSTANCE;
        }
    }
}

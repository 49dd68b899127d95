/*
 * Holds five untyped slots and a variant, and when invoked with a Composer casts the slots to the
 * parameter types of one of three calls, makes that call with changedBits(1) and returns Unit.
 * Variant 0 renders RankingPanels.DetailRow from four Strings and an Integer, variant 1 calls d on
 * h_2, and every other variant falls through the switch to d on b_2.
 */
package app.route.guidance;

import app.dashboard.ui.RankingPanels;
import app.navigation2.RouteSettings;
import kotlin.Unit;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.FloatHolder;
import runtime.MutablePromptState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import registration.VideoComponent;
import androidx.compose.ui.Modifier;

public final class PairLambda implements Function2 {
    // Selects which composable invoke() calls.
    public final int variant;
    public final Object fifth;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    /**
     * Slots are stored in argument order; the caller must match the types that the chosen variant
     * casts to, or invoke throws ClassCastException.
     */
    public PairLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                RankingPanels.DetailRow((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, (Integer) this.fifth, composer, ComposeUtils.changedBits(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                androidx.databinding.h_2.d((String) this.first, (String) this.second, (RouteSettings) this.third, (Function1) this.fourth, (Function0) this.fifth, composer2, ComposeUtils.changedBits(1));
                return Unit.INSTANCE;
        }
        // Reached by any variant other than 0 and 1, since those branches return early.
        Composer composer3 = (Composer) obj;
        ((Number) obj2).intValue();
        android.support.v4.media.session.b_2.d((VideoComponent) this.first, (Modifier) this.second, (FloatHolder) this.third, (MutablePromptState) this.fourth, (Function1) this.fifth, composer3, ComposeUtils.changedBits(1));
        return Unit.INSTANCE;
    }
}

/*
 * Captures the arguments for one of two composables and calls it when invoked with a Composer and
 * an int. Variant 0, set by the String constructor, draws a title block from three strings and a
 * modifier; variant 1, set by the other constructor, runs animated visibility with an animation
 * state, a geofence monitor and a callback. The int argument to invoke is unboxed only, and both
 * branches return Unit.
 */
package app.route.guidance;

import animation.AnimatedVisibilityHelper;
import app.dashboard.ui.RankingScreens;
import app.presenter.GeofenceMonitor;
import kotlin.Unit;
import compose.AnimationState;
import runtime.ComposeUtils;
import runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ContentLambda implements Function2 {
    // Selects which composable invoke() calls.
    public final int variant;
    public final Object first;
    public final Modifier fourth;
    public final Object second;
    public final Object third;

    public ContentLambda(Modifier composeRef, AnimationState animationState, GeofenceMonitor geofenceMonitor, Function0 function0, int i) {
        this.variant = 1;
        this.fourth = composeRef;
        this.first = animationState;
        this.second = geofenceMonitor;
        this.third = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Passes the composer's real field and the fixed value 3073 through changedBits,
                // whereas the other branch passes the composer itself with 1.
                RankingScreens.drawTitleBlock((String) this.first, (String) this.second, (String) this.third, (Modifier) this.fourth, composer.real, ComposeUtils.changedBits(3073));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                AnimatedVisibilityHelper.animateVisibility((Modifier) this.fourth, (AnimationState) this.first, (GeofenceMonitor) this.second, (Function0) this.third, composer2, ComposeUtils.changedBits(1));
                return Unit.INSTANCE;
        }
    }

    public ContentLambda(String str, String str2, String str3, Modifier composeRef, int i) {
        this.variant = 0;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = composeRef;
    }
}

/*
 * Renders the warning section inside an animated-visibility scope. invoke casts its three
 * arguments to the scope, a w0.o_2 and a Number, and checks that the scope is non-null. It then
 * calls RankingScreens.WarningSection with the controller's current warning, the stored modifier,
 * the second argument's real field and 0. The kind field picks a branch, but every branch, default
 * included, makes that same call. The branches differ only in the receiver name given to the null
 * check; case 2 names DefaultAnimatedFadeInOutVisibility.
 */
package app.compose;

import app.dashboard.ui.RankingScreens;
import app.presenter.GeofenceMonitor;

// Animated visibility content that shows the warning section.
public final class AnimatedVisibilityContent implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the switch branch in invoke; any value other than 0, 1 or 2 goes to the default
     * branch, which acts like case 0.
     */
    public final int kind;
    /**
     * getWarning is called on each invoke, so WarningSection receives the warning current at that
     * call rather than one taken at construction.
     */
    public final GeofenceMonitor controller;
    public final androidx.compose.ui.Modifier modifier;

    public AnimatedVisibilityContent(GeofenceMonitor controller, androidx.compose.ui.Modifier modifier, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                androidx.compose.animation.AnimatedVisibilityScope AnimatedVisibility = (androidx.compose.animation.AnimatedVisibilityScope) obj;
                w0.o_2 $composer = (w0.o_2) obj2;
                ((Number) obj3).intValue();
                // Throws if the scope argument is null, with the receiver name in the message.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
                RankingScreens.WarningSection(this.controller.getWarning(), this.modifier, $composer.real, 0);
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.animation.AnimatedVisibilityScope AnimatedVisibility2 = (androidx.compose.animation.AnimatedVisibilityScope) obj;
                w0.o_2 $composer2 = (w0.o_2) obj2;
                ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(AnimatedVisibility2, "$this$AnimatedVisibility");
                RankingScreens.WarningSection(this.controller.getWarning(), this.modifier, $composer2.real, 0);
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.animation.AnimatedVisibilityScope DefaultAnimatedFadeInOutVisibility = (androidx.compose.animation.AnimatedVisibilityScope) obj;
                w0.o_2 $composer3 = (w0.o_2) obj2;
                ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(DefaultAnimatedFadeInOutVisibility, "$this$DefaultAnimatedFadeInOutVisibility");
                RankingScreens.WarningSection(this.controller.getWarning(), this.modifier, $composer3.real, 0);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.animation.AnimatedVisibilityScope AnimatedVisibility3 = (androidx.compose.animation.AnimatedVisibilityScope) obj;
                w0.o_2 $composer4 = (w0.o_2) obj2;
                ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(AnimatedVisibility3, "$this$AnimatedVisibility");
                RankingScreens.WarningSection(this.controller.getWarning(), this.modifier, $composer4.real, 0);
                return kotlin.Unit.INSTANCE;
        }
    }
}

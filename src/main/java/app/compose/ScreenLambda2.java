/*
 * Serves several composable bodies from one class: the int kind chosen at construction selects the
 * branch that invoke runs. Kinds 0 and 1 draw the map content in a column scope, kind 2 a theme
 * divider, kind 3 a full-size empty state, and every other kind invokes the shared card lambda.
 * The five static instances fix the kinds 0 to 4.
 */
package app.compose;

import androidx.compose.animation.AnimatedVisibilityScope;
import app.util4.AppHelpers;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import functions.Lambda3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScope;
import runtime.Composer;

// ─── Composable lambda instances ────────────────────────────────────────────

public final class ScreenLambda2 implements Lambda3 {

    /**
     * Each shared instance fixes one kind; kinds 0 and 1 draw identical content.
     */
    public static final ScreenLambda2 mainNavigationFirst = new ScreenLambda2(0);
    public static final ScreenLambda2 mainNavigationSecond = new ScreenLambda2(1);
    public static final ScreenLambda2 animatedVisibility = new ScreenLambda2(2);
    public static final ScreenLambda2 fadeInOutVisibility = new ScreenLambda2(3);
    /** The content of a card (any kind past 3): draws the shared card lambda. */
    public static final ScreenLambda2 INSTANCE = new ScreenLambda2(4);

    /**
     * kind selects the branch in invoke; any value outside 0 to 3 falls to the card branch.
     */
    public final int kind;

    public ScreenLambda2(int kind) {
        this.kind = kind;
    }

    /**
     * Every branch casts its arguments to a scope, a Composer and a Number, even where the number
     * is ignored, and returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ColumnScope $this$MainNavigation = (ColumnScope) o;
                Composer composer = (Composer) o1;
                int changed = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter($this$MainNavigation, "$this$MainNavigation");
                // (changed & 17) == 16 means bit 16 is set and bit 1 clear; only then may the body
                // be skipped, so changed 16 can skip while 17 always draws.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The map content receives nulls for its first two arguments and 0 as its
                    // change flags.
                    AppHelpers.MapContent(null, null, w0.o_2.from(composer), 0);
                }
                return unit;
            }
            case 1: {
                ColumnScope $this$MainNavigation = (ColumnScope) o;
                Composer composer = (Composer) o1;
                int changed = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter($this$MainNavigation, "$this$MainNavigation");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppHelpers.MapContent(null, null, w0.o_2.from(composer), 0);
                }
                return unit;
            }
            case 2: {
                AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) o;
                Composer composer = (Composer) o1;
                ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                ComposableLambda cardLambda = ScreenComposables.cardLambda;
                // This branch has no skip check and draws the theme divider on every call.
                ThemeDividers.ThemeDivider(composer.real, 6);
                return unit;
            }
            case 3: {
                AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) o;
                Composer composer = (Composer) o1;
                ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$DefaultAnimatedFadeInOutVisibility");
                // Also drawn on every call: the empty-state content filling the maximum size.
                AppHelpers.EmptyStateContent(layout.LayoutModifiers.fillMaxSize, w0.o_2.from(composer), 6);
                return unit;
            }
            default: {
                ColumnScope $this$Card = (ColumnScope) o;
                Composer composer = (Composer) o1;
                int changed = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The shared card lambda is called with change flags 0, boxed as an Integer.
                    Integer changedKey = 0;
                    ScreenComposables.cardLambda.invoke(composer.real, changedKey);
                }
                return unit;
            }
        }
    }
}

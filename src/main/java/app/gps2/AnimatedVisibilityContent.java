/*
 * Supplies the content of an animated-visibility block as a three-argument composable lambda: it
 * renders one spacer whose required height equals the current theme's bar height. AnimationHolder
 * wraps the shared INSTANCE in a ComposableLambdaImpl.
 */
package app.gps2;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.ui.Modifier;

import app.theme.ThemeAccess;

import layout.Spacers;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatedVisibilityContent implements Function3 {
    public static final AnimatedVisibilityContent INSTANCE = new AnimatedVisibilityContent();

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
        runtime.Composer composer = runtime.Composer.of(composerArg);
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        Spacers.spacer(layout.LayoutModifiers.requiredHeight(Modifier.Companion, ThemeAccess.current(composer).sizes.barHeight), composer);
        return Unit.INSTANCE;
    }
}

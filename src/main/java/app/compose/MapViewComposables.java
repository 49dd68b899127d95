/*
 * Hosts Compose content for the map screen. animateVisibility fades its content in and out using
 * fade specs built from keyframes, and mapView embeds an Android view. When no global Koin context
 * exists, mapView first wraps that view in a KoinApplication. The overloads taking
 * runtime.Composer adapt it to w0.o_2 and delegate. Each composable folds the caller's changed
 * flags into a dirty mask and skips its body when the checked slots match and composer.y() is
 * true. Whether skipped or not, it then stores in the d field of the scope returned by
 * composer.r() a lambda that repeats the same call.
 */
package app.compose;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class MapViewComposables {
    public static final MapViewComposables INSTANCE = new MapViewComposables();

    public final void animateVisibility(boolean visible, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, w0.o_2 composer, int changed, int defaults) {
        int dirty;
        androidx.compose.ui.Modifier modifier2;
        composer.T(-1983297522);
        // The visible slot is always set from composer.g(visible), whatever changed holds there: 4
        // when g is true and 2 when it is false.
        dirty = changed | (composer.g(visible) ? 4 : 2);
        // With bit 2 of defaults set, the modifier slot gets 48 (both 16 and 32). The passed
        // modifier is replaced by Modifier.Companion only inside the non-skip branch below.
        if ((defaults & 2) != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirty |= composer.f(modifier2) ? 32 : 16;
        }
        // The body is skipped only when dirty & 147 equals 146 and composer.y() is true. For
        // example, changed 128 with g false (2) and f false (16) gives 146. A true check breaks
        // the match: 128|4|16 = 148 masks to 144.
        if ((dirty & 147) != 146 || !composer.y()) {
            if ((defaults & 2) != 0) {
                modifier2 = androidx.compose.ui.Modifier.Companion;
            }
            composer.R(1849434622);
            Object remembered = composer.H();
            w0.P_2 empty = w0.l_2.a;
            if (remembered == empty) {
                remembered = new ModuleFactoryFunction(1);
                composer.b0(remembered);
            }
            kotlin.jvm.functions.Function1 enterSpec = (kotlin.jvm.functions.Function1) remembered;
            composer.p(false);
            // The enter spec is a keyframes spec configured by the ModuleFactoryFunction(1)
            // instance, which is created only when H() returns w0.l_2.a and is reused otherwise.
            // fadeIn starts at alpha 0, and the exit spec mirrors this with variant 2, fading out
            // to alpha 0.
            androidx.compose.animation.EnterTransition enterTransition = androidx.compose.animation.EnterExitTransitionKt.fadeIn(androidx.compose.animation.core.AnimationSpecKt.keyframes(enterSpec), 0.0f);
            composer.R(1849434622);
            Object remembered2 = composer.H();
            if (remembered2 == empty) {
                remembered2 = new ModuleFactoryFunction(2);
                composer.b0(remembered2);
            }
            kotlin.jvm.functions.Function1 exitSpec = (kotlin.jvm.functions.Function1) remembered2;
            composer.p(false);
            // The visible bits (dirty & 14) and modifier bits (dirty & 112) stay in the same slots
            // because they are also the first two arguments of AnimatedVisibility.
            ui.AnimatedVisibilities.AnimatedVisibility(visible, modifier2, enterTransition, androidx.compose.animation.EnterExitTransitionKt.fadeOut(androidx.compose.animation.core.AnimationSpecKt.keyframes(exitSpec), 0.0f), null, content, composer, (dirty & 112) | 3456 | (dirty & 14) | 196608, 16);
        } else {
            composer.L();
        }
        w0.j0_2 scope = composer.r();
        if (scope != null) {
            // The replay uses modifier2, which is Modifier.Companion after a defaulted non-skipped
            // pass, and passes the same defaults value.
            scope.d = new MapVisibilityLambda(this, visible, modifier2, content, changed, defaults);
        }
    }

    /**
     * {@link #animateVisibility} for callers holding the app's composer: {@code content} fades in
     * while {@code visible} and fades out after, run through the minified composer.
     */
    public final void render(boolean visible, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, runtime.Composer composer, int changed, int defaults) {
        animateVisibility(visible, modifier, content, composer instanceof w0.o_2 ? (w0.o_2) composer : new w0.o_2(composer.real), changed, defaults);
    }

    /** {@link #mapView} for callers holding the app's composer, run through the minified one. */
    public final void mapView(int changed, int defaults, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 update, kotlin.jvm.functions.Function1 viewCreate, runtime.Composer composer) {
        mapView(changed, defaults, modifier, update, viewCreate, composer instanceof w0.o_2 ? (w0.o_2) composer : new w0.o_2(composer.real));
    }

    public final void mapView(int changed, int defaults, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 update, kotlin.jvm.functions.Function1 viewCreate, w0.o_2 composer) {
        kotlin.jvm.functions.Function1 update2;
        int dirty;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewCreate, "viewCreate");
        composer.T(-1663269527);
        dirty = changed;
        // Slots are filled only where changed has none of their bits: modifier in 6 (2 or 4),
        // update in 48 (16 or 32), viewCreate in 384 (128 or 256). A defaulted update always
        // counts as 16.
        if ((changed & 6) == 0) {
            dirty |= composer.f(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= (defaults & 2) == 0 && composer.h(update) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(viewCreate) ? 256 : 128;
        }
        // Example: changed 0 with f and both h checks false gives 2|16|128 = 146, so the body is
        // skipped when composer.y() is true.
        if ((dirty & 147) != 146 || !composer.y()) {
            composer.N();
            // When bit 1 of changed is set and composer.x() is false, the given update is kept;
            // otherwise a defaulted update becomes the no-op update. Either way, dirty &= -113
            // clears bits 16, 32 and 64 when update is defaulted.
            if ((changed & 1) != 0 && !composer.x()) {
                composer.L();
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
                update2 = update;
            } else if ((defaults & 2) != 0) {
                update2 = androidx.compose.ui.viewinterop.AndroidView_androidKt.getNoOpUpdate();
                dirty &= -113;
            } else {
                update2 = update;
            }
            composer.q();
            // Without a running dependency container the view is hosted inside one first
            if (org.koin.core.context.GlobalContext.INSTANCE.getOrNull() == null) {
                composer.R(575608208);
                Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
                composer.R(5004770);
                boolean contextChanged = composer.h(context);
                Object remembered = composer.H();
                // The AppSetup handed to KoinApplication is rebuilt on first use and whenever
                // composer.h(context) is true.
                if (contextChanged || remembered == w0.l_2.a) {
                    remembered = new AppSetup(context, 0);
                    composer.b0(remembered);
                }
                composer.p(false);
                org.koin.compose.KoinApplicationKt.KoinApplication((kotlin.jvm.functions.Function1) remembered, (kotlin.jvm.functions.Function2) E0.i_2.b(809699283, new MapViewContent(viewCreate, modifier, update2), composer), composer.real, 48);
                composer.p(false);
            } else {
                composer.R(576212832);
                // Bits are moved into AndroidView's argument order: viewCreate 128/256 to 2/4,
                // modifier 2/4 to 16/32, and update 16/32 to 128/256. For example, dirty 276
                // (4|16|256) gives 4|32|128 = 164.
                int shifted = dirty << 3;
                ui.AndroidViews.AndroidView(((dirty >> 6) & 14) | (shifted & 112) | (shifted & 896), 0, modifier, viewCreate, update2, composer);
                composer.p(false);
            }
        } else {
            composer.L();
            update2 = update;
        }
        w0.j0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenLambda(this, modifier, update2, viewCreate, changed, defaults);
        }
    }
}

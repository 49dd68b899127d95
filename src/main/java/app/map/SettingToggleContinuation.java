/*
 * Runs as a Kotlin suspend block that sets the locked flag on a MapLayoutController and restyles
 * the layout to match. When locking, it refreshes the layout and applies PRIMARY rotation,
 * SECONDARY top insets and padding colored from the default_dark_05 resource. When unlocking, it
 * restores the layout with applyLayout. The body never suspends, so one invokeSuspend call
 * finishes it.
 */
package app.map;

import app.cache.scope.NcsScope;
import com.welrira.R;
import widgets.UiComponents;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import graphics.Color2;
import graphics.ColorFactory;
import kotlin.Unit;

/** Sets the locked state and updates the layout colors. */
public final class SettingToggleContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SettingToggleContinuation) create((NcsScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SettingToggleContinuation(navigator, active, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Stored before either branch runs, so the flag is updated even if a later layout call
        // throws.
        navigator.locked = active;
        if (active) {
            navigator.refresh();
            int argb = Color2.DEFAULT_ARGB;
            navigator.applyRotation(Color2.PRIMARY, false);
            navigator.applyInsetsTop(Color2.SECONDARY);
            // getColor with a null theme resolves the resource color as an ARGB int, which
            // ColorFactory.fromArgb wraps.
            navigator.applyPadding(ColorFactory.fromArgb(navigator.resources.getColor(R.color.default_dark_05, null)), false);
        } else {
            navigator.applyLayout();
        }
        return Unit.INSTANCE;
    }

    public SettingToggleContinuation(MapLayoutController navigator, boolean active, Continuation continuation) {
        super(2, continuation);
        this.navigator = navigator;
        this.active = active;
    }

    public final MapLayoutController navigator;
    public final boolean active;
}

package app.map;

import app.cache.scope.NcsScope;
import widgets.UiComponents;
import continuations.Continuation2;
import coroutines.SuspendLambda;
import functions.Function2;
import graphics.Color2;
import graphics.ColorFactory;
import runtime.Unit;

/** Sets the locked state and updates the layout colors. */
public final class SettingToggleContinuation extends SuspendLambda implements Function2 {
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SettingToggleContinuation) create((Continuation2) continuation, (NcsScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object scope) {
        return new SettingToggleContinuation(navigator, active, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        UiComponents.rethrowIfFailure(result);
        // Set before the branch so both paths see the locked state.
        navigator.locked = active;
        if (active) {
            navigator.refresh();
            int argb = Color2.DEFAULT_ARGB;
            // The rotation uses the primary color while the top inset uses the secondary one.
            navigator.applyRotation(Color2.PRIMARY, false);
            navigator.applyInsetsTop(Color2.SECONDARY);
            // The padding color comes from a resource and passes through ColorFactory before use.
            navigator.applyPadding(ColorFactory.fromArgb(navigator.resources.getColor(R.color.default_dark_05, null)), false);
        } else {
            // Unlocking restores the default layout and skips all color changes.
            navigator.applyLayout();
        }
        return Unit.INSTANCE;
    }

    public SettingToggleContinuation(MapLayoutController navigator, boolean active, Continuation2 continuation) {
        super(2, continuation);
        this.navigator = navigator;
        this.active = active;
    }

    public final MapLayoutController navigator;
    public final boolean active;
}

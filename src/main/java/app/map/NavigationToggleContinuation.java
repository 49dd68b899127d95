package app.map;

import app.cache.scope.NcsScope;
import app.lannetra.StatusBarColorController;
import widgets.UiComponents;
import continuations.Continuation2;
import coroutines.SuspendLambda;
import functions.Function2;
import graphics.Color2;
import runtime.Unit;

/** Set navigation state. */
public final class NavigationToggleContinuation extends SuspendLambda implements Function2 {
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NavigationToggleContinuation) create((Continuation2) continuation, (NcsScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object scope) {
        return new NavigationToggleContinuation(navigator, active, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        UiComponents.rethrowIfFailure(result);
        // Set before the branch so both paths see the new fullscreen state.
        navigator.fullscreen = active;
        StatusBarColorController statusBarController = navigator.statusBarController;
        if (active) {
            // When active, the layout is refreshed before the colors and insets are applied.
            navigator.refresh();
            navigator.applyRotation(Color2.PRIMARY, false);
            navigator.applyInsetsTop(Color2.PRIMARY);
            // The status bar color follows whether the trip state is currently navigating.
            statusBarController.applyStatusBarColor(statusBarController.tripState.getState().navigating);
            // Attaching the container is the last step; when inactive, attach(null) detaches it
            // instead.
            statusBarController.attach(navigator.container);
        } else {
            // Restores the normal layout before detaching the status bar controller.
            navigator.applyLayout();
            statusBarController.attach(null);
        }
        return Unit.INSTANCE;
    }

    public NavigationToggleContinuation(MapLayoutController navigator, boolean active, Continuation2 continuation) {
        super(2, continuation);
        this.navigator = navigator;
        this.active = active;
    }

    public final MapLayoutController navigator;
    public final boolean active;
}

/*
 * Runs as a Kotlin suspend block that switches a MapLayoutController into or out of fullscreen
 * navigation. It stores the flag first. When active, it refreshes the layout, applies PRIMARY
 * rotation and top insets, colors the status bar from the current trip state and attaches the
 * status bar controller to the container. Otherwise it restores the layout and detaches the
 * controller by attaching null.
 */
package app.map;

import app.cache.scope.NcsScope;
import app.lannetra.StatusBarColorController;
import widgets.UiComponents;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import graphics.Color2;
import kotlin.Unit;

/** Set navigation state. */
public final class NavigationToggleContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NavigationToggleContinuation) create((NcsScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // The copy keeps the captured controller and flag; the scope argument is dropped.
        return new NavigationToggleContinuation(navigator, active, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        navigator.navigationFullscreen = active;
        StatusBarColorController statusBarController = navigator.statusBarController;
        if (active) {
            navigator.refresh();
            navigator.applyRotation(Color2.PRIMARY, false);
            navigator.applyInsetsTop(Color2.PRIMARY);
            // Reads the trip state's current value once and applies it before the container is
            // attached.
            statusBarController.applyStatusBarColor(statusBarController.tripState.getState().get());
            statusBarController.attach(navigator.container);
        } else {
            navigator.applyLayout();
            statusBarController.attach(null);
        }
        return Unit.INSTANCE;
    }

    public NavigationToggleContinuation(MapLayoutController navigator, boolean active, Continuation continuation) {
        super(2, continuation);
        this.navigator = navigator;
        this.active = active;
    }

    public final MapLayoutController navigator;
    public final boolean active;
}

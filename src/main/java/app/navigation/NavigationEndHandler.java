/*
 * Ends navigation from the navigation screen as a coroutine body that never suspends. It records a
 * user action, launches a stop job on the route loader's scope, then stops the navigation session
 * directly and resets the view model. It then closes the session closer and sets the screen's
 * flags to not active and ended. Since the stop job is only launched, it may still run after these
 * steps.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.debug.DebugLog;
import widgets.UiComponents;
import app.cache.scope.NcsScope;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.map.NavigationSession;

public final class NavigationEndHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationScreen screen;

    public NavigationEndHandler(NavigationScreen navigationScreen, Continuation continuation) {
        super(2, continuation);
        this.screen = navigationScreen;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only the captured screen carries over.
        return new NavigationEndHandler(this.screen, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        NcsScope ncsScope = (NcsScope) scope;
        // Builds a fresh copy for the given continuation and runs its body at once; the result is
        // always Unit.
        NavigationEndHandler navigationEndHandler = (NavigationEndHandler) create(ncsScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        navigationEndHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure from the resume value before touching any navigation state.
        kotlin.ResultKt.throwOnFailure(obj);
        NavigationScreen navigationScreen = this.screen;
        navigationScreen.onUserAction();
        NavigationManagerUpdater routeLoader = navigationScreen.routeLoader;
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("NMU nE");
        // Launched, not awaited: the stop job can run after the session stop and view-model reset
        // below.
        NcsScope.launchInScope(routeLoader.coroutineScope, null, new StopNavigationJob(routeLoader, null), 3);
        ((NavigationSession) navigationScreen.navigationSession).stopNavigation();
        navigationScreen.navigationViewModel.reset();
        ScreenType screenType = ScreenType.Navigation;
        navigationScreen.sessionCloser.close();
        // The flags change last, after the closer has run, so both flags are set together once
        // teardown is done.
        navigationScreen.navigationActive = false;
        navigationScreen.navigationEnded = true;
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that ends route selection on AlternativeRoutesScreen2. It flags the screen as
 * destroyed and hands the chosen route to whatever awaits the start data's phase deferred. It then
 * asks the screen manager for the Navigation screen, passing that start data as its argument.
 */
package app.navigation;

import java.util.Set;

import alternatives.NavigationStartData;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.route.RouteModel;
import app.support.NavigationData;
import app.support.ArgumentKey;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import debug.DebugLog;

public final class RouteDataStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlternativeRoutesScreen2 screen;
    public final RouteModel route;

    public RouteDataStarter(AlternativeRoutesScreen2 screen, RouteModel route, Continuation continuation) {
        super(2, continuation);
        this.screen = screen;
        this.route = route;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RouteDataStarter starter = (RouteDataStarter) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        starter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RouteDataStarter(screen, route, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("ARS sN 2");
        AlternativeRoutesScreen2 screen = this.screen;
        // Set before the null check, so the flag is raised even when no navigation follows.
        // TrackStateReset reads this flag to leave the route lines alone.
        screen.destroyed = true;
        NavigationStartData startData = screen.startData;
        // TrackStateReset sets startData to null, so after a reset this body only sets the flag.
        if (startData != null) {
            DebugLog.log("ARS sN 3");
            RouteModel route = this.route;
            startData.phaseDeferred.complete(route);
            ScreenType target = ScreenType.Navigation;
            // The navigation screen receives the start data as a single argument under
            // NAVIGATION_START_DATA.
            Set set = SetsKt.setOf(new NavigationData(ArgumentKey.NAVIGATION_START_DATA, startData));
            screen.screenManager.showScreenOfType(target, set);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine step that resets a navigation session's route and waypoint data. With keepDestiny it
 * calls resetWithDestination on the session; without it, it resets the environment's route
 * manager. In both cases the waypoint state is cleared. The session's navigationListener, when
 * present, is paused exactly when the destination is not kept. invoke runs a fresh copy built
 * through create, without suspending.
 */
package app.map;

import app.cache.scope.NcsScope;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.navigation3.RouteGuidanceController;
import environment.NavigationEnvironment;
import app.events.ActionParser;
import waypoint.WaypointsState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResetSessionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $keepDestiny;
    public final NavigationSession this$0;

    public ResetSessionAction(NavigationSession mapCoroutineScope, Continuation continuation, boolean z) {
        super(2, continuation);
        this.$keepDestiny = z;
        this.this$0 = mapCoroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetSessionAction) create((NcsScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        ResetSessionAction resetSessionAction = new ResetSessionAction(this.this$0, continuation, this.$keepDestiny);
        return resetSessionAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objectCOROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        NavigationSession controller = this.this$0;
        boolean keepDestiny = this.$keepDestiny;
        NavigationEnvironment environment = controller.environment;
        if (keepDestiny) {
            NavigationSession.resetWithDestination(controller);
        } else {
            environment.routeManager.reset();
        }
        WaypointsState points = environment.waypointsState;
        // The route and station lists are nulled and loaded is cleared before reset() is called on
        // the same state object.
        points.routeWaypoints = null;
        points.stationWaypoints = null;
        points.loaded = false;
        points.reset();
        RouteGuidanceController quickFlow = controller.navigationListener;
        // A null listener is skipped; the route reset above still happens.
        if (quickFlow != null) {
            // keepDestiny true gives paused false, and false gives paused true; the value is
            // logged under a short tag before it is applied.
            boolean z = !keepDestiny;
            ReleaseLog log = ReleaseLogHolder.instance;
            ActionParser.log("cRIP rWC ", z);
            quickFlow.paused = z;
        }
        return Unit.INSTANCE;
    }
}

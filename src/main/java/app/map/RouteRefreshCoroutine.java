/*
 * Starts a route recalculation for a navigation session. It takes the navigation controller from
 * the session's environment, wraps the controller's route restorer in a RouteCalculationJob, and
 * hands that job to the controller's download scheduler. invoke builds a fresh instance and runs
 * the body on the calling thread; the body only schedules the job and returns Unit without waiting
 * for the job.
 */
package app.map;

import app.cache.scope.NcsScope;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.route5.NavigationController;
import app.route5.RouteCalculationJob;
import app.route5.RouteRestorer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RouteRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationSession routeHost;

    public RouteRefreshCoroutine(NavigationSession routeHost, Continuation completion) {
        super(2, completion);
        this.routeHost = routeHost;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RouteRefreshCoroutine routeCoroutine = (RouteRefreshCoroutine) create((NcsScope) scope, (Continuation) continuation);
        routeCoroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation resultContinuation) {
        RouteRefreshCoroutine routeCoroutine = new RouteRefreshCoroutine(routeHost, resultContinuation);
        return routeCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        NavigationController controller = routeHost.environment.navigationController;

        ReleaseLog log = ReleaseLogHolder.releaseLog;
        // The two debug log calls mark progress before the job is built.
        debug.DebugLog.log("MM rR");

        RouteRestorer routeRestorer = controller.routeRestorer;

        debug.DebugLog.log("sR gRROJ");

        RouteCalculationJob job = new RouteCalculationJob(routeRestorer);
        // Scheduling is the only effect on the session; no result comes back here.
        controller.downloadScheduler.scheduleDownload(job, "");

        return Unit.INSTANCE;
    }
}

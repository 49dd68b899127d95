/*
 * Three-argument coroutine body that hands one Waypoint to a MapPresenter2. Variant 0 loads the
 * waypoint and any other variant reloads it. invoke takes the scope, the presenter and a
 * continuation, builds a new instance with the same waypoint, stores the presenter in L$0, and
 * then runs invokeSuspend at once with Unit. invokeSuspend needs L$0 to be set first, and invoke
 * sets it before calling.
 */
package app.map;

import app.model.Waypoint;
import widgets.UiComponents;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.cache.scope.NcsScope;

public final class LoadRequestCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * The presenter the body acts on. It is filled by invoke on the fresh copy, not by the
     * constructor.
     */
    public MapPresenter2 L$0;
    public final int variant;
    public final Waypoint $request;

    public LoadRequestCoroutine(Waypoint waypoint, Continuation continuation, int i) {
        super(3, continuation);
        this.variant = i;
        this.$request = waypoint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        NcsScope ncsScope = (NcsScope) obj;
        MapPresenter2 mapPresenter2 = (MapPresenter2) obj2;
        Continuation continuation = (Continuation) obj3;
        // The two branches differ only in the variant passed on. The default branch maps any
        // non-zero value to 1, e.g. variant 5 yields a copy with variant 1, which still reloads.
        switch (i) {
            case 0:
                LoadRequestCoroutine loadRequestCoroutine = new LoadRequestCoroutine(this.$request, continuation, 0);
                loadRequestCoroutine.L$0 = mapPresenter2;
                Unit unit = Unit.INSTANCE;
                loadRequestCoroutine.invokeSuspend(unit);
                return unit;
            default:
                LoadRequestCoroutine loadRequestCoroutine2 = new LoadRequestCoroutine(this.$request, continuation, 1);
                loadRequestCoroutine2.L$0 = mapPresenter2;
                Unit unit2 = Unit.INSTANCE;
                loadRequestCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Waypoint waypoint = this.$request;
        // The variant picks the presenter method, and the waypoint is the same in both cases.
        switch (i) {
            case 0:
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                this.L$0.loadWaypoint(waypoint);
                return unit;
            default:
                CoroutineSingletons suspendState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                this.L$0.reloadWaypoint(waypoint);
                return unit;
        }
    }
}

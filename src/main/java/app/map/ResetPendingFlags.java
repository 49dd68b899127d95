/*
 * Puts the session controller's skip-waypoint, reroute and send-time items back to their inactive
 * modes. It captures only the controller, and invoke builds a fresh instance through create and
 * runs it once without suspending.
 */
package app.map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.menu.SearchMode;
import app.cache.scope.NcsScope;
import kotlin.Unit;
import widgets.UiComponents;

public final class ResetPendingFlags extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapSessionController menuPresenter;

    public ResetPendingFlags(MapSessionController mapMenuModel, Continuation continuation) {
        super(2, continuation);
        this.menuPresenter = mapMenuModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((ResetPendingFlags) create(ncsScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetPendingFlags(this.menuPresenter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MapSessionController mapMenuModel = this.menuPresenter;
        mapMenuModel.getClass();
        // All three inactive modes go to a single setItemStates call, so the three items are reset
        // together rather than one call at a time.
        mapMenuModel.setItemStates(SearchMode.SKIP_WAYPOINT_INACTIVE, SearchMode.REROUTE_INACTIVE, SearchMode.SEND_TIME_INACTIVE);
        return Unit.INSTANCE;
    }
}

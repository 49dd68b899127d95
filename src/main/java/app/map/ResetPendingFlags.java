package app.map;

import coroutines.Continuation;
import coroutinesjvm.SuspendLambda;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import menu.SearchMode;
import app.cache.scope.NcsScope;
import stdlib.Unit;
import widgets.UiComponents;

/**
 * Coroutine body that turns off the skip-waypoint, reroute and send-time menu items in one call.
 */
public final class ResetPendingFlags extends SuspendLambda implements Function2 {
    public final MapMenuPresenter menuPresenter;

    public ResetPendingFlags(MapMenuPresenter mapMenuModel, Continuation continuation) {
        super(2, continuation);
        this.menuPresenter = mapMenuModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((ResetPendingFlags) create((Continuation) obj2, ncsScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ResetPendingFlags(this.menuPresenter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiComponents.rethrowIfFailure(obj);
        MapMenuPresenter mapMenuModel = this.menuPresenter;
        mapMenuModel.getClass();
        // All three states are set together so the menu never shows a partial reset.
        mapMenuModel.setItemStates(SearchMode.SKIP_WAYPOINT_INACTIVE, SearchMode.REROUTE_INACTIVE, SearchMode.SEND_TIME_INACTIVE);
        return Unit.INSTANCE;
    }
}

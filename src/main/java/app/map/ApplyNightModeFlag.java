/*
 * Reads an observable boolean and pushes the matching flag mode to the session controller. invoke
 * makes a fresh instance through create, carrying over the controller and the flag, and then runs
 * invokeSuspend once. The body never suspends, so all of its work finishes within that call.
 */
package app.map;

import androidx.databinding.ObservableBoolean;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.menu.SearchMode;
import app.cache.scope.NcsScope;
import kotlin.Unit;
import widgets.UiComponents;

public final class ApplyNightModeFlag extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapSessionController menuPresenter;
    public final ObservableBoolean flag;

    public ApplyNightModeFlag(MapSessionController mapMenuModel, ObservableBoolean flag, Continuation continuation) {
        super(2, continuation);
        this.menuPresenter = mapMenuModel;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope ncsScope = (NcsScope) obj;
        return ((ApplyNightModeFlag) create(ncsScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyNightModeFlag(this.menuPresenter, this.flag, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The flag is read when the body runs, not when the lambda is built, so a change made
        // between launch and execution still counts. True selects FLAG_ACTIVE and false selects
        // FLAG_INACTIVE.
        this.menuPresenter.setItemStates(this.flag.get() ? SearchMode.FLAG_ACTIVE : SearchMode.FLAG_INACTIVE);
        return Unit.INSTANCE;
    }
}

/*
 * Pushes a new blocked flag into a MapViewModel and then has it recompute its dependent states:
 * blocked, general state, recently used, add point and main panel. invoke rebuilds the task
 * through create, keeping the view model and flag, and runs the body at once.
 */
package app.map;

public final class ResumeMapTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MapViewModel fragment;
    public final boolean flag;

    public ResumeMapTask(MapViewModel mapViewModel, kotlin.coroutines.Continuation continuation, boolean z) {
        super(2, continuation);
        this.fragment = mapViewModel;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResumeMapTask) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResumeMapTask(this.fragment, continuation, this.flag);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MapViewModel mapViewModel = this.fragment;
        // The flag is stored before the updates run, so each of them that reads blockedState sees
        // the new value.
        mapViewModel.blockedState.setValue(this.flag);
        mapViewModel.updateBlockedState();
        MapViewModel.refreshState(mapViewModel);
        mapViewModel.updateRecentlyUsedState();
        mapViewModel.updateAddPointState();
        mapViewModel.updateMainPanelState();
        return kotlin.Unit.INSTANCE;
    }
}

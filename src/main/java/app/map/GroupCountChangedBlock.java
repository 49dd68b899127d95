/*
 * A coroutine body, run on an NcsScope, that stores a selected-group count on the map view model
 * and finishes without suspending. invoke casts the scope, makes a fresh copy through create and
 * runs it at once.
 */
package app.map;

import app.cache.scope.NcsScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Records how many groups are selected on the map view model's scope; the panel padding reads it
 * the next time it is computed.
 */
public final class GroupCountChangedBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapViewModel viewModel;
    public final int count;

    public GroupCountChangedBlock(MapViewModel viewModel, int count, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.count = count;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GroupCountChangedBlock) create((NcsScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each run gets its own copy carrying the same view model and count, so the value stored
        // is the one captured when the block was built.
        return new GroupCountChangedBlock(this.viewModel, this.count, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        MapViewModel viewModel = this.viewModel;
        // Later runs overwrite earlier ones, so the last count written is the one that stays.
        viewModel.selectedGroupCount = this.count;
        return Unit.INSTANCE;
    }
}

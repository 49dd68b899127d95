/*
 * Suspend lambda that resets the lane state of a LaneViewModelImpl: direction to an empty list,
 * laneWidth to NaN and disabled to false. invoke builds a fresh instance through create, runs its
 * body at once on the calling thread without suspending, and returns Unit.
 */
package app.lanes;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.cache.scope.NcsScope;

public final class LaneResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final LaneViewModelImpl owner;

	public LaneResetCoroutine(LaneViewModelImpl owner, Continuation completion) {
		super(((int) 2), completion);

		this.owner = owner;
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		NcsScope ncsScope = (NcsScope) scope;
		LaneResetCoroutine coroutine = (LaneResetCoroutine) create(ncsScope, (Continuation) completion);

		Unit unit = Unit.INSTANCE;

		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new LaneResetCoroutine(this.owner, completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {

		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

		// Rethrows if the result passed in is a failure, before any field is changed.
		kotlin.ResultKt.throwOnFailure(result);
		LaneViewModelImpl owner = this.owner;

		owner.direction.set(EmptyList.INSTANCE);
		// NaN is the same width LaneViewModelImpl starts with.
		owner.laneWidth.set(Float.NaN);
		owner.disabled.set(false);
		return Unit.INSTANCE;
	}
}

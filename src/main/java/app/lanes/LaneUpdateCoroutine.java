/*
 * Suspend lambda that pushes one lane update into a LaneViewModelImpl: the lane list into
 * direction, spacing into laneWidth, and the disabled flag into disabled. The values are captured
 * at construction and create passes them to each new instance, so every run writes the same
 * snapshot. invoke runs the body directly and returns Unit without suspending.
 */
package app.lanes;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.cache.scope.NcsScope;

public final class LaneUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final LaneViewModelImpl owner;

	public final ArrayList lanes;
	public final float spacing;
	public final boolean disabled;

	public LaneUpdateCoroutine(LaneViewModelImpl owner, ArrayList lanes, float spacing, boolean disabled, Continuation completion) {
		super(((int) 2), completion);

		this.owner = owner;
		this.lanes = lanes;
		this.spacing = spacing;
		this.disabled = disabled;
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		NcsScope ncsScope = (NcsScope) scope;
		LaneUpdateCoroutine coroutine = (LaneUpdateCoroutine) create(ncsScope, (Continuation) completion);

		Unit unit = Unit.INSTANCE;

		coroutine.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		// The same list object is handed on, so every instance and the direction field share one
		// list.
		ArrayList lanes = this.lanes;
		return new LaneUpdateCoroutine(this.owner, lanes, this.spacing, this.disabled, completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {

		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

		kotlin.ResultKt.throwOnFailure(result);

		LaneViewModelImpl owner = this.owner;

		owner.direction.set(this.lanes);
		owner.laneWidth.set(this.spacing);
		owner.disabled.set(this.disabled);
		return Unit.INSTANCE;
	}
}

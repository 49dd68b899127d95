/*
 * Kotlin suspend lambda, taking a scope, that hands a fixed array of location fixes to a
 * LocationsFeature for storage. invoke builds a fresh copy through create, with the same owner and
 * fixes, and runs its body once. The body rethrows a failed result and otherwise stores the fixes,
 * finishing without suspending.
 */
package location3;

import app.model.LocationFix;

import app.cache.scope.NcsScope;

import app.chunk.DataChunkable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LocationsCoroutine extends SuspendLambda implements Function2<NcsScope, Continuation<? super Unit>, Object> {
	public final LocationsFeature owner;
	public final LocationFix[] sources;

	public LocationsCoroutine(LocationsFeature owner, LocationFix[] sources, Continuation completion) {
		super(2, completion);
		this.owner = owner;
		this.sources = sources;
	}

	@Override
	public final Object invoke(NcsScope scope, Continuation<? super Unit> continuation) {
		return ((LocationsCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new LocationsCoroutine(this.owner, this.sources, completion);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		kotlin.ResultKt.throwOnFailure(result);
		// The assignment compiles because LocationFix is a DataChunkable, so the array passes to
		// store as it is.
		DataChunkable[] chunks = this.sources;
		this.owner.store(chunks);
		return Unit.INSTANCE;
	}
}

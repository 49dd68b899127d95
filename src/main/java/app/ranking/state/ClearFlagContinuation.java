/*
 * Coroutine body that clears host.distancePaused, undoing SetFlagTrueContinuation. invoke creates
 * a fresh instance for the given completion and runs it once; the body never suspends. Once the
 * flag is cleared, DistanceUpdateContinuation adds distance again.
 */
package app.ranking.state;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.cache.scope.NcsScope;

import kotlin.jvm.functions.Function2;


public final class ClearFlagContinuation extends SuspendLambda implements Function2<Object, Object, Object>
{
	public final MyCtReminderDispatcher host;

	public ClearFlagContinuation(MyCtReminderDispatcher host, kotlin.coroutines.Continuation completion)
	{
		super(2, completion);
		this.host = host;
	}

	@Override
	public final Object invoke(Object receiver, Object completion)
	{
		NcsScope scope = (NcsScope) receiver;
		kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
		return ((ClearFlagContinuation) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion)
	{
		return new ClearFlagContinuation(this.host, completion);
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed result passed in is rethrown, and the flag stays as it was.
		kotlin.ResultKt.throwOnFailure(result);
		this.host.distancePaused = false;
		return Unit.INSTANCE;
	}
}

/*
 * Coroutine body that sets host.distancePaused to true, after which DistanceUpdateContinuation
 * drops its updates until ClearFlagContinuation resets the flag. invoke creates a fresh instance
 * for the completion and runs it once; the body never suspends and returns Unit.
 */
package app.ranking.state;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.cache.scope.NcsScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class SetFlagTrueContinuation extends SuspendLambda implements Function2<Object, Object, Object>
{
	public final MyCtReminderDispatcher host;

	public SetFlagTrueContinuation(MyCtReminderDispatcher host, kotlin.coroutines.Continuation completion)
	{
		super(2, completion);
		this.host = host;
	}

	@Override
	public final Object invoke(Object receiver, Object completion)
	{
		NcsScope scope = (NcsScope) receiver;
		kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
		return ((SetFlagTrueContinuation) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion)
	{
		return new SetFlagTrueContinuation(this.host, completion);
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed result passed in is rethrown, and the flag is then left unchanged.
		kotlin.ResultKt.throwOnFailure(result);
		this.host.distancePaused = true;
		return Unit.INSTANCE;
	}
}

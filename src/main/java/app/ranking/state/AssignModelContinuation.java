/*
 * Coroutine body that stores its model in host.jobHost. invoke builds a fresh instance through
 * create, which ignores the scope argument, and runs invokeSuspend with Unit; the body never
 * suspends, so it finishes and returns Unit within that call.
 */
package app.ranking.state;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.cache.scope.NcsScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import app.jobs.JobHost;

public final class AssignModelContinuation extends SuspendLambda implements Function2<Object, Object, Object>
{
	public final JobHost model;
	public final MyCtReminderDispatcher host;

	public AssignModelContinuation(MyCtReminderDispatcher host, JobHost model, kotlin.coroutines.Continuation completion)
	{
		// Arity 2 matches the Function2 shape: a scope and a completion.
		super(2, completion);
		this.host = host;
		this.model = model;
	}

	@Override
	public final Object invoke(Object receiver, Object completion)
	{
		NcsScope scope = (NcsScope) receiver;
		kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
		return ((AssignModelContinuation) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion)
	{
		return new AssignModelContinuation(this.host, this.model, completion);
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed result passed in is rethrown here, and the assignment is then skipped.
		kotlin.ResultKt.throwOnFailure(result);
		this.host.jobHost = this.model;
		return Unit.INSTANCE;
	}
}

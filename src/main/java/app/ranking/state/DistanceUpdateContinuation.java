/*
 * Coroutine body that adds to the host's passed distance and saves the new total in settings under
 * APPLICATION_PASSED_DISTANCE. invoke creates a fresh instance for the completion and runs it in
 * one step without suspending. While host.distancePaused is true, which SetFlagTrueContinuation
 * sets and ClearFlagContinuation clears, an update is dropped, not kept for later.
 */
package app.ranking.state;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.settings.prefs.SettingKey;
import app.settings.prefs.SettingKey2;

import app.cache.scope.NcsScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class DistanceUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object>
{
	public final float deltaMillis;
	public final MyCtReminderDispatcher host;

	public DistanceUpdateContinuation(MyCtReminderDispatcher host, float deltaMillis, kotlin.coroutines.Continuation completion)
	{
		super(2, completion);
		this.host = host;
		this.deltaMillis = deltaMillis;
	}

	@Override
	public final Object invoke(Object receiver, Object completion)
	{
		NcsScope scope = (NcsScope) receiver;
		kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
		return ((DistanceUpdateContinuation) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion)
	{
		return new DistanceUpdateContinuation(this.host, this.deltaMillis, completion);
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(result);
		MyCtReminderDispatcher host = this.host;
		if(host.distancePaused)
		{
			return Unit.INSTANCE;
		}
		// The value is divided by 1000 before it is added: with 2500 and a stored total of 10.0,
		// the new total is 12.5, which is both set on the host and written to settings.
		float add = this.deltaMillis / 1000.0F;
		float total = host.getPassedDistance() + add; host.setPassedDistance(total);
		SettingKey2 key = SettingKey2.APPLICATION_PASSED_DISTANCE;
		Float value = new Float(total);
		host.getSettings().putFloat(key, value);
		return Unit.INSTANCE;
	}
}

/*
 * Coroutine body that stores the current reading from owner.prefs into owner.counter and completes
 * with Unit. RefreshUrlJob switches URLs only when its reading exceeds counter by more than
 * timeoutMillis, so running this job restarts that wait without changing the URL.
 */
package app.cache2;

import kotlin.Unit;

import app.cache.scope.NcsScope;

import kotlin.jvm.functions.Function2;

import widgets.UiComponents;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.net.api.ApiUrlManager;

public final class SetTimestampJob
  extends SuspendLambda
  implements Function2<Object, Object, Object>
{
  public final ApiUrlManager owner;

  public SetTimestampJob(ApiUrlManager paramApiUrlManager, Continuation paramContinuation2)
  {
    super(2, paramContinuation2);
    owner = paramApiUrlManager;
  }
  
  @Override
  public final Continuation create(Object paramObject, Continuation paramContinuation2)
  {
    return new SetTimestampJob(owner, paramContinuation2);
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    paramObject1 = (NcsScope)paramObject1;
    return ((SetTimestampJob)create(paramObject1, (Continuation)paramObject2)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    CoroutineSingletons localCoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(paramObject);
    ApiUrlManager localApiUrlManager = owner;
    // Example: with timeoutMillis 5000, setting counter to 3000 means no switch happens until a
    // reading above 8000.
    localApiUrlManager.counter.set(((Number)localApiUrlManager.prefs.invoke()).longValue());
    return Unit.INSTANCE;
  }
}

/*
 * Coroutine body that returns the value currently held in owner.currentUrl as its result, without
 * suspending. invoke casts the first argument to NcsScope, builds a fresh copy through create with
 * the given continuation, and runs it.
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

public final class ReadUrlJob
  extends SuspendLambda
  implements Function2<Object, Object, Object>
{
  public final ApiUrlManager owner;

  public ReadUrlJob(ApiUrlManager paramApiUrlManager, Continuation paramContinuation2)
  {
    super(2, paramContinuation2);
    owner = paramApiUrlManager;
  }
  
  @Override
  public final Continuation create(Object paramObject, Continuation paramContinuation2)
  {
    return new ReadUrlJob(owner, paramContinuation2);
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    paramObject1 = (NcsScope)paramObject1;
    return ((ReadUrlJob)create(paramObject1, (Continuation)paramObject2)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    CoroutineSingletons localCoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed incoming result is rethrown here instead of reading the URL.
    kotlin.ResultKt.throwOnFailure(paramObject);
    // Returns whatever currentUrl holds at this moment, which RefreshUrlJob may replace.
    return owner.currentUrl.get();
  }
}

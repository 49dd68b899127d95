/*
 * Coroutine body that removes listener from owner.gate and completes with Unit without suspending;
 * it is the counterpart of AddListenerJob. invoke casts the first argument to NcsScope, builds a
 * fresh copy through create with the given continuation, and runs its invokeSuspend.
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

public final class RemoveListenerJob
  extends SuspendLambda
  implements Function2<Object, Object, Object>
{
  public final ApiUrlManager owner;
  public final ChangeListener listener;

  public RemoveListenerJob(ApiUrlManager paramApiUrlManager, ChangeListener paramChangeListener, Continuation paramContinuation2)
  {
    // Arity 2 matches the Function2 invoke, which takes a scope and a continuation.
    super(2, paramContinuation2);
    owner = paramApiUrlManager;
    listener = paramChangeListener;
  }
  
  @Override
  public final Continuation create(Object paramObject, Continuation paramContinuation2)
  {
    return new RemoveListenerJob(owner, listener, paramContinuation2);
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    paramObject1 = (NcsScope)paramObject1;
    return ((RemoveListenerJob)create(paramObject1, (Continuation)paramObject2)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    CoroutineSingletons localCoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed incoming result is rethrown before gate is touched.
    kotlin.ResultKt.throwOnFailure(paramObject);
    owner.gate.remove(listener);
    return Unit.INSTANCE;
  }
}

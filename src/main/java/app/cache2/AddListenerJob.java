package app.cache2;

import base.Unit;

import app.cache.scope.NcsScope;

import functions.Function2;

import widgets.UiComponents;

import coroutines.SuspendLambda;

import continuation.Continuation2;

import intrinsics.CoroutineSingletons;

import app.net.api.ApiUrlManager;

/**
 * Coroutine step that registers a listener in the manager's gate set.
 */
public final class AddListenerJob
  extends SuspendLambda
  implements Function2
{
  public final ApiUrlManager owner;
  public final ChangeListener listener;

  public AddListenerJob(ApiUrlManager paramApiUrlManager, ChangeListener paramChangeListener, Continuation2 paramContinuation2)
  {
    super(2, paramContinuation2);
    owner = paramApiUrlManager;
    listener = paramChangeListener;
  }
  
  @Override
  public final Continuation2 create(Continuation2 paramContinuation2, Object paramObject)
  {
    return new AddListenerJob(owner, listener, paramContinuation2);
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    paramObject1 = (NcsScope)paramObject1;
    // Creates a new instance per call so the listener and owner are carried to the fresh
    // continuation.
    return ((AddListenerJob)create((Continuation2)paramObject2, paramObject1)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    CoroutineSingletons localCoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows a failure passed in from a resumption before touching the set.
    UiComponents.rethrowIfFailure(paramObject);
    // Adding the same listener again has no effect only if gate is a set.
    owner.gate.add(listener);
    return Unit.INSTANCE;
  }
}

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
 * Coroutine step that unregisters a listener from the manager's gate set.
 */
public final class RemoveListenerJob
  extends SuspendLambda
  implements Function2
{
  public final ApiUrlManager owner;
  public final ChangeListener listener;

  public RemoveListenerJob(ApiUrlManager paramApiUrlManager, ChangeListener paramChangeListener, Continuation2 paramContinuation2)
  {
    super(2, paramContinuation2);
    owner = paramApiUrlManager;
    listener = paramChangeListener;
  }
  
  @Override
  public final Continuation2 create(Continuation2 paramContinuation2, Object paramObject)
  {
    return new RemoveListenerJob(owner, listener, paramContinuation2);
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    paramObject1 = (NcsScope)paramObject1;
    // Runs a fresh instance bound to the given continuation; the scope is unused.
    return ((RemoveListenerJob)create((Continuation2)paramObject2, paramObject1)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    CoroutineSingletons localCoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows a failure passed in from a resumption before removing.
    UiComponents.rethrowIfFailure(paramObject);
    // Removing a listener that is not registered is expected to do nothing.
    owner.gate.remove(listener);
    return Unit.INSTANCE;
  }
}

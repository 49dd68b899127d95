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
 * Coroutine step returning the manager's current URL as its result.
 */
public final class ReadUrlJob
  extends SuspendLambda
  implements Function2
{
  public final ApiUrlManager owner;

  public ReadUrlJob(ApiUrlManager paramApiUrlManager, Continuation2 paramContinuation2)
  {
    super(2, paramContinuation2);
    owner = paramApiUrlManager;
  }
  
  @Override
  public final Continuation2 create(Continuation2 paramContinuation2, Object paramObject)
  {
    return new ReadUrlJob(owner, paramContinuation2);
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    paramObject1 = (NcsScope)paramObject1;
    // Runs a fresh instance immediately; the scope argument is ignored.
    return ((ReadUrlJob)create((Continuation2)paramObject2, paramObject1)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    CoroutineSingletons localCoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows a failure passed in from a resumption.
    UiComponents.rethrowIfFailure(paramObject);
    // May be null if no URL has been set yet.
    return owner.currentUrl.get();
  }
}

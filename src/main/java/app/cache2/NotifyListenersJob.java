package app.cache2;

import base.Unit;

import app.cache.scope.NcsScope;

import functions.Function2;

import widgets.UiComponents;

import coroutines.SuspendLambda;

import continuation.Continuation2;

import intrinsics.CoroutineSingletons;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Coroutine step that calls notifyChanged on every listener in the given set.
 */
public final class NotifyListenersJob
  extends SuspendLambda
  implements Function2
{
  public final HashSet listeners;

  public NotifyListenersJob(HashSet paramHashSet, Continuation2 paramContinuation2)
  {
    super(2, paramContinuation2);
    listeners = paramHashSet;
  }
  
  @Override
  public final Continuation2 create(Continuation2 paramContinuation2, Object paramObject)
  {
    // Shares the same set rather than a copy, so later changes to it are seen.
    return new NotifyListenersJob(listeners, paramContinuation2);
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    paramObject1 = (NcsScope)paramObject1;
    return ((NotifyListenersJob)create((Continuation2)paramObject2, paramObject1)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    CoroutineSingletons localCoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows a failure passed in from a resumption before notifying.
    UiComponents.rethrowIfFailure(paramObject);
    Iterator localIterator = listeners.iterator();
    // Iteration order follows the HashSet and is not fixed; an exception from one listener stops
    // the rest.
    while (localIterator.hasNext())
    {
      ChangeListener localChangeListener = (ChangeListener)localIterator.next();
      localChangeListener.notifyChanged();
    }
    return Unit.INSTANCE;
  }
}

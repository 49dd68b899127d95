/*
 * Coroutine body that calls notifyChanged on each ChangeListener in the held set, in the set's
 * iteration order, then completes with Unit. invoke casts the first argument to NcsScope and runs
 * a fresh copy built by create.
 */
package app.cache2;

import kotlin.Unit;

import app.cache.scope.NcsScope;

import kotlin.jvm.functions.Function2;

import widgets.UiComponents;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.HashSet;
import java.util.Iterator;

public final class NotifyListenersJob
  extends SuspendLambda
  implements Function2<Object, Object, Object>
{
  /**
   * The same set object is handed to every copy made by create, so changes made to it before the
   * job runs are seen.
   */
  public final HashSet listeners;

  public NotifyListenersJob(HashSet paramHashSet, Continuation paramContinuation2)
  {
    super(2, paramContinuation2);
    listeners = paramHashSet;
  }
  
  @Override
  public final Continuation create(Object paramObject, Continuation paramContinuation2)
  {
    return new NotifyListenersJob(listeners, paramContinuation2);
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    paramObject1 = (NcsScope)paramObject1;
    return ((NotifyListenersJob)create(paramObject1, (Continuation)paramObject2)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    CoroutineSingletons localCoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(paramObject);
    Iterator localIterator = listeners.iterator();
    // A listener that changes this set during notifyChanged makes the iterator throw
    // ConcurrentModificationException, and an exception from any listener skips those after it.
    while (localIterator.hasNext())
    {
      ChangeListener localChangeListener = (ChangeListener)localIterator.next();
      localChangeListener.notifyChanged();
    }
    return Unit.INSTANCE;
  }
}

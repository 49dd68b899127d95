/*
 * Handles a failed URL. It logs the failure, and if more than timeoutMillis has passed since the
 * value in owner.counter, it records the current prefs reading in counter, takes the next URL from
 * urls through pollNextUrl and stores it in currentUrl. It completes with TRUE when the URL
 * changed and FALSE otherwise. SetTimestampJob writes the same counter, so running it also pushes
 * back the next switch.
 */
package app.cache2;

import kotlin.Unit;

import app.cache.scope.NcsScope;

import kotlin.jvm.functions.Function2;

import widgets.UiComponents;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okhttp3.HttpUrl;

import app.net.api.ApiUrlManager;

import org.slf4j.Logger;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class RefreshUrlJob
  extends SuspendLambda
  implements Function2<Object, Object, Object>
{
  public final ApiUrlManager owner;

  public RefreshUrlJob(ApiUrlManager paramApiUrlManager, Continuation paramContinuation2)
  {
    super(2, paramContinuation2);
    owner = paramApiUrlManager;
  }
  
  @Override
  public final Continuation create(Object paramObject, Continuation paramContinuation2)
  {
    return new RefreshUrlJob(owner, paramContinuation2);
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    paramObject1 = (NcsScope)paramObject1;
    return ((RefreshUrlJob)create(paramObject1, (Continuation)paramObject2)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    CoroutineSingletons localCoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(paramObject);
    ApiUrlManager localApiUrlManager = owner;
    Logger localLogger2 = localApiUrlManager.logger;
    AtomicReference localAtomicReference = localApiUrlManager.currentUrl;
    localLogger2.info("Url " + localAtomicReference.get() + " failed");
    // prefs supplies the value compared against counter; it is in the same units as timeoutMillis.
    long l1 = ((Number)localApiUrlManager.prefs.invoke()).longValue();
    AtomicLong localAtomicLong = localApiUrlManager.counter;
    // switch only when enough time has passed since the last switch
    if (l1 - localAtomicLong.get() > localApiUrlManager.timeoutMillis)
    {
      Logger localObject = localApiUrlManager.logger;
      localObject.info("Changing URL");
      // counter is updated before the next URL is polled, so it records when this switch began.
      localAtomicLong.set(l1);
      HttpUrl localHazeCameraListener = (HttpUrl)ApiUrlManager.pollNextUrl(localApiUrlManager, localApiUrlManager.urls);
      localAtomicReference.set(localHazeCameraListener);
      localObject.info("Changed to ".concat(String.valueOf(localHazeCameraListener)));
      return Boolean.TRUE;
    }
    return Boolean.FALSE;
  }
}

/*
 * Produces an HttpUrl from the urlBuilder template with the host, scheme and port of
 * owner.currentUrl swapped in, keeping only the template's non-blank path segments. The builder's
 * path is emptied first, and the kept segments are then appended in their original order.
 */
package app.cache2;

import kotlin.Unit;

import app.cache.scope.NcsScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import widgets.UiComponents;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import mathutil.ProgressionMath;

import kotlin.ranges.IntProgressionIterator;

import okhttp3.HttpUrl;
import okhttp3.HttpUrl.Builder;

import app.net.api.ApiUrlManager;

import java.util.ArrayList;

import text.StringUtils;

public final class BuildUrlJob
  extends SuspendLambda
  implements Function2<Object, Object, Object>
{
  public final ApiUrlManager owner;
  public final HttpUrl urlBuilder;

  public BuildUrlJob(ApiUrlManager paramApiUrlManager, HttpUrl paramHazeCameraListener, Continuation paramContinuation2)
  {
    super(2, paramContinuation2);
    owner = paramApiUrlManager;
    urlBuilder = paramHazeCameraListener;
  }
  
  @Override
  public final Continuation create(Object paramObject, Continuation paramContinuation2)
  {
    return new BuildUrlJob(owner, urlBuilder, paramContinuation2);
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2)
  {
    paramObject1 = (NcsScope)paramObject1;
    return ((BuildUrlJob)create(paramObject1, (Continuation)paramObject2)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object paramObject)
  {
    CoroutineSingletons localCoroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(paramObject);
    // currentUrl is read once, so host, scheme and port all come from the same snapshot.
    HttpUrl localCurrentUrl = (HttpUrl)owner.currentUrl.get();
    HttpUrl localTemplate = urlBuilder;
    Builder localBuilder = localTemplate.newBuilder();
    localBuilder.host(localCurrentUrl.host());
    localBuilder.scheme(localCurrentUrl.scheme());
    int i = localCurrentUrl.port();
    // Only ports 1 to 65535 pass; 0 or 65536 throws IllegalArgumentException before any URL is
    // built.
    if ((1 > i) || (i >= 65536))
    {
      String localMessage = Intrinsics.stringPlus("unexpected port: ", i);
      throw new IllegalArgumentException(localMessage.toString());
    }
    localBuilder.port(i);
    // Holds the template's segments so they can be re-added after the builder's own path is
    // cleared.
    ArrayList localSegments = new ArrayList(localTemplate.pathSegments());
    int j = localSegments.size() - 1;
    int k = ProgressionMath.lastElement(j, 0, -1);
    // clear the builder's path from the last segment down to the first
    IntProgressionIterator localIterator = new IntProgressionIterator(j, k, -1);
    // Indices run from j down to k; removing the highest first keeps the lower indices valid as
    // the list shrinks.
    while (localIterator.hasNext())
    {
      int m = localIterator.nextInt();
      java.util.List localBuilderSegments = localBuilder.getEncodedPathSegments$okhttp();
      localBuilderSegments.remove(m);
      // The builder's segment list is never left empty, so a removal that empties it puts back one
      // "" segment.
      if (localBuilderSegments.isEmpty()) {
        localBuilderSegments.add("");
      }
    }
    for (String str : (ArrayList<String>)localSegments) {
      // Blank segments are dropped: a template path /a//b/ has segments a, "", b, "", and only a
      // and b are appended.
      if (!StringUtils.isBlank(str)) {
        localBuilder.addPathSegment(str);
      }
    }
    return localBuilder.build();
  }
}

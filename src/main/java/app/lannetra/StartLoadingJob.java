/*
 * Starts a status request for the owning banner. It marks the banner as refreshing and hands two
 * callbacks to the banner's service, one for the status and one for errors. CheckTimeoutJob
 * launches it once the timeout has passed; like the other jobs, it runs without suspending.
 */
package app.lannetra;

import ubi.drivinganalysis.LifecycleManager;
import app.cache.scope.NcsScope;
import callbacks.ResponseCallback;
import app.poi.onroute.CallbackDispatcher;

public final class StartLoadingJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final BelvaDorBanner owner;

   public StartLoadingJob(BelvaDorBanner owner, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      NcsScope scope = (NcsScope)p0;
      StartLoadingJob job = (StartLoadingJob)this.create(scope, (kotlin.coroutines.Continuation)p1);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new StartLoadingJob(this.owner, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      BelvaDorBanner owner = this.owner;
      // Set before the request, so the flag is already true if a callback runs during the call.
      owner.isRefreshing.set(true);
      CallbackDispatcher callback = new CallbackDispatcher(owner, 15);
      ResponseCallback errorCallback = new ResponseCallback(owner, 9);
      // The manager field is cast to LifecycleManager; any other type there fails the job with a
      // ClassCastException.
      LifecycleManager service = (LifecycleManager)owner.belvaDorManager;
      service.getClass();
      service.belvaDorService.onStatusUpdate(callback, errorCallback);
      return kotlin.Unit.INSTANCE;
   }
}

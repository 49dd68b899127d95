/*
 * Runs a one-shot coroutine step that decides whether the owning banner should reload. It reads
 * the owner's permission handler and last request time. When the handler is initialized, the
 * required network permission is granted and the timeout has run out, it launches a
 * StartLoadingJob in the owner's scope. The job never suspends: invoke builds a fresh copy through
 * create and runs invokeSuspend on the calling thread.
 */
package app.lannetra;

import app.cache.scope.NcsScope;
import permission.NetworkPermissionHandler;
import permission.NetworkPermission;

public final class CheckTimeoutJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final BelvaDorBanner owner;
   /**
    * Timeout in seconds; it is multiplied by 1000 before it is compared with millisecond values.
    */
   public final int timeoutSeconds;
   public final long startMillis;

   public CheckTimeoutJob(BelvaDorBanner owner, int timeoutSeconds, long startMillis, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.owner = owner;
      this.timeoutSeconds = timeoutSeconds;
      this.startMillis = startMillis;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      NcsScope scope = (NcsScope)p0;
      CheckTimeoutJob job = (CheckTimeoutJob)this.create(scope, (kotlin.coroutines.Continuation)p1);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      int timeoutSeconds = this.timeoutSeconds;
      long startMillis = this.startMillis;
      return new CheckTimeoutJob(this.owner, timeoutSeconds, startMillis, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      BelvaDorBanner owner = this.owner;
      NetworkPermissionHandler handler = (NetworkPermissionHandler)owner.agreementState;
      // An uninitialized handler or a missing REQUIRED permission ends the job without reloading.
      if (!handler.initialized.get()) {
         return kotlin.Unit.INSTANCE;
      } else if (!handler.isGranted(NetworkPermission.REQUIRED)) {
         return kotlin.Unit.INSTANCE;
      } else {
         // Example: timeout 30, stored value 10000 and start 45000 give 40000 < 45000, so loading
         // starts; start 40000 does not start it, since the test is strict.
         long elapsed = owner.requestCounter.get();
         // Starts loading again once the timeout has passed since the last request.
         if ((long)this.timeoutSeconds * 1000L + elapsed < this.startMillis) {
            NcsScope.launchInScope(owner, null, new StartLoadingJob(owner, null), 3);
         }

         return kotlin.Unit.INSTANCE;
      }
   }
}

/*
 * Sets the owning banner's isRefreshing flag to false, the same step as ClearLoadingFlagJob, run
 * without suspending.
 */
package app.lannetra;

import app.cache.scope.NcsScope;

public final class ClearLoadingFlagJob2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final BelvaDorBanner owner;

   public ClearLoadingFlagJob2(BelvaDorBanner owner, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.owner = owner;
   }

   /**
    * Creates a copy tied to the continuation and executes its body right away on the caller's
    * thread, returning Unit.
    */
   @Override
   public final Object invoke(Object p0, Object p1) {
      NcsScope scope = (NcsScope)p0;
      ClearLoadingFlagJob2 job = (ClearLoadingFlagJob2)this.create(scope, (kotlin.coroutines.Continuation)p1);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new ClearLoadingFlagJob2(this.owner, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      // Only this write happens; the owner is shared with the other jobs, so a later
      // StartLoadingJob sets the flag back to true.
      this.owner.isRefreshing.set(false);
      return kotlin.Unit.INSTANCE;
   }
}

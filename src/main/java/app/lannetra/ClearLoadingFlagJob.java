/*
 * Clears the owning banner's isRefreshing flag as a coroutine step that never suspends.
 */
package app.lannetra;

import app.cache.scope.NcsScope;

public final class ClearLoadingFlagJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final BelvaDorBanner owner;

   public ClearLoadingFlagJob(BelvaDorBanner owner, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.owner = owner;
   }

   /**
    * Builds a new instance bound to the given continuation and runs it at once; the scope argument
    * is only cast, and Unit is returned whatever the step yields.
    */
   @Override
   public final Object invoke(Object p0, Object p1) {
      NcsScope scope = (NcsScope)p0;
      ClearLoadingFlagJob job = (ClearLoadingFlagJob)this.create(scope, (kotlin.coroutines.Continuation)p1);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new ClearLoadingFlagJob(this.owner, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed incoming result is rethrown here and the flag is left untouched; invoke always
      // passes Unit, so that path never fails from it.
      kotlin.ResultKt.throwOnFailure(result);
      this.owner.isRefreshing.set(false);
      return kotlin.Unit.INSTANCE;
   }
}

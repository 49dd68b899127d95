/*
 * Sets the owning banner's isLoading flag from four booleans captured at launch, as a coroutine
 * step that never suspends; invoke copies the job through create and runs it immediately.
 */
package app.lannetra;

import app.cache.scope.NcsScope;

public final class UpdateFlagsJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final BelvaDorBanner owner;
   /**
    * This is the one flag that must be false for loading to be set; the other three must all be
    * true.
    */
   public final boolean flagA;
   public final boolean flagB;
   public final boolean flagC;
   public final boolean flagD;

   public UpdateFlagsJob(BelvaDorBanner owner, boolean flagA, boolean flagB, boolean flagC, boolean flagD, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.owner = owner;
      this.flagA = flagA;
      this.flagB = flagB;
      this.flagC = flagC;
      this.flagD = flagD;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      NcsScope scope = (NcsScope)p0;
      UpdateFlagsJob job = (UpdateFlagsJob)this.create(scope, (kotlin.coroutines.Continuation)p1);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      // Every flag is carried into the copy, so the new instance computes the same result.
      boolean flagC = this.flagC;
      boolean flagD = this.flagD;
      return new UpdateFlagsJob(this.owner, this.flagA, this.flagB, flagC, flagD, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // Example for the write below: flags false, true, true, true give true, while any other
      // pattern, such as flagC false, gives false.
      kotlin.ResultKt.throwOnFailure(result);
      // True only when flagA is off and flagB, flagC and flagD are all on.
      this.owner.isLoading.set((this.flagA || !this.flagB || !this.flagC || !this.flagD) ^ true);
      return kotlin.Unit.INSTANCE;
   }
}

package app.lannetra;

import app.cache.scope.NcsScope;

/**
 * Clears the banner's refreshing flag; it never suspends, so the work runs at once on invocation.
 */
public final class ClearLoadingFlagJob extends Kf.i_2 implements Tf.n_2 {
   public final BelvaDorBanner owner;

   public ClearLoadingFlagJob(BelvaDorBanner owner, If.d_2 completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      NcsScope scope = (NcsScope)p0;
      ClearLoadingFlagJob job = (ClearLoadingFlagJob)this.r((If.d_2)p1, scope);
      Ef.D_2 unit = Ef.D_2.a;
      job.t(unit);
      return unit;
   }

   @Override
   public final If.d_2 r(If.d_2 completion, Object value) {
      return new ClearLoadingFlagJob(this.owner, completion);
   }

   @Override
   public final Object t(Object result) {
      Jf.a_2 suspended = Jf.a_2.COROUTINE_SUSPENDED;
      Wi.k_2.k0(result);
      this.owner.isRefreshing.set(false);
      return Ef.D_2.a;
   }
}

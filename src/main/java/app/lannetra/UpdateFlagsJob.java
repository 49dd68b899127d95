package app.lannetra;

import app.cache.scope.NcsScope;

/**
 * Recomputes the banner's loading flag from four flags captured at creation.
 */
public final class UpdateFlagsJob extends Kf.i_2 implements Tf.n_2 {
   public final BelvaDorBanner owner;
   public final boolean flagA;
   public final boolean flagB;
   public final boolean flagC;
   public final boolean flagD;

   public UpdateFlagsJob(BelvaDorBanner owner, boolean flagA, boolean flagB, boolean flagC, boolean flagD, If.d_2 completion) {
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
      UpdateFlagsJob job = (UpdateFlagsJob)this.r((If.d_2)p1, scope);
      Ef.D_2 unit = Ef.D_2.a;
      job.t(unit);
      return unit;
   }

   @Override
   public final If.d_2 r(If.d_2 completion, Object value) {
      boolean flagC = this.flagC;
      boolean flagD = this.flagD;
      return new UpdateFlagsJob(this.owner, this.flagA, this.flagB, flagC, flagD, completion);
   }

   @Override
   public final Object t(Object result) {
      Jf.a_2 suspended = Jf.a_2.COROUTINE_SUSPENDED;
      Wi.k_2.k0(result);
      // True only when flagA is off and flagB, flagC and flagD are all on.
      this.owner.isLoading.r((this.flagA || !this.flagB || !this.flagC || !this.flagD) ^ true);
      return Ef.D_2.a;
   }
}

package app.lannetra;

import app.cache.scope.NcsScope;
import permission.NetworkPermissionHandler;
import permission.PermissionKind;

/**
 * Starts a reload only when permission handling is initialized, the required permission is granted
 * and the timeout has run out.
 */
public final class CheckTimeoutJob extends Kf.i_2 implements Tf.n_2 {
   public final BelvaDorBanner owner;
   public final int timeoutSeconds;
   public final long startMillis;

   public CheckTimeoutJob(BelvaDorBanner owner, int timeoutSeconds, long startMillis, If.d_2 completion) {
      super(2, completion);
      this.owner = owner;
      this.timeoutSeconds = timeoutSeconds;
      this.startMillis = startMillis;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      NcsScope scope = (NcsScope)p0;
      CheckTimeoutJob job = (CheckTimeoutJob)this.r((If.d_2)p1, scope);
      Ef.D_2 unit = Ef.D_2.a;
      job.t(unit);
      return unit;
   }

   @Override
   public final If.d_2 r(If.d_2 completion, Object value) {
      int timeoutSeconds = this.timeoutSeconds;
      long startMillis = this.startMillis;
      return new CheckTimeoutJob(this.owner, timeoutSeconds, startMillis, completion);
   }

   @Override
   public final Object t(Object result) {
      Jf.a_2 suspended = Jf.a_2.COROUTINE_SUSPENDED;
      Wi.k_2.k0(result);
      BelvaDorBanner owner = this.owner;
      NetworkPermissionHandler handler = (NetworkPermissionHandler)owner.agreementState;
      if (!handler.initialized.get()) {
         return Ef.D_2.a;
      } else if (!handler.isGranted(PermissionKind.REQUIRED)) {
         return Ef.D_2.a;
      } else {
         long elapsed = owner.requestCounter.get();
         // Starts loading again once the timeout has passed since the last request.
         if ((long)this.timeoutSeconds * 1000L + elapsed < this.startMillis) {
            NcsScope.launchInScope(owner, null, new StartLoadingJob(owner, null), 3);
         }

         return Ef.D_2.a;
      }
   }
}

package app.lannetra;

import app.banner.BannerService;
import app.cache.scope.NcsScope;
import app.callback.ResponseCallback;
import app.poi.onroute.CallbackDispatcher;

/**
 * Marks the banner as refreshing, then starts the fetch; success and failure go to the two
 * callbacks.
 */
public final class StartLoadingJob extends Kf.i_2 implements Tf.n_2 {
   public final BelvaDorBanner owner;

   public StartLoadingJob(BelvaDorBanner owner, If.d_2 completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      NcsScope scope = (NcsScope)p0;
      StartLoadingJob job = (StartLoadingJob)this.r((If.d_2)p1, scope);
      Ef.D_2 unit = Ef.D_2.a;
      job.t(unit);
      return unit;
   }

   @Override
   public final If.d_2 r(If.d_2 completion, Object value) {
      return new StartLoadingJob(this.owner, completion);
   }

   @Override
   public final Object t(Object result) {
      Jf.a_2 suspended = Jf.a_2.COROUTINE_SUSPENDED;
      Wi.k_2.k0(result);
      BelvaDorBanner owner = this.owner;
      // Set before fetch so a second check sees a load in progress even if the fetch answers
      // synchronously.
      owner.isRefreshing.set(true);
      CallbackDispatcher callback = new CallbackDispatcher(owner, 15);
      ResponseCallback errorCallback = new ResponseCallback(owner, 9);
      BannerService service = (BannerService)owner.bannerService;
      service.getClass();
      service.requests.fetch(callback, errorCallback);
      return Ef.D_2.a;
   }
}

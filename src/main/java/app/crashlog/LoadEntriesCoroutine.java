package app.crashlog;

import Ef.D_2;
import Kf.i_2;
import Tf.n_2;
import Wi.k_2;
import app.cache.scope.NcsScope;
import app.compose.helpers.ViewUtils;
import app.media.SettingsStore;

/**
 * Coroutine body that returns whatever the store loads for the current time in epoch milliseconds,
 * as the coroutine result.
 */
public final class LoadEntriesCoroutine extends i_2 implements n_2 {
   public LoadEntriesCoroutine(int arity, If.d_2 continuation) {
      super(arity, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      NcsScope p1 = (NcsScope) scope;
      return ((LoadEntriesCoroutine)this.r((If.d_2) continuation, p1)).t(D_2.a);
   }

   @Override
   public final If.d_2 r(If.d_2 continuation, Object value) {
      return new LoadEntriesCoroutine(2, continuation);
   }

   @Override
   public final Object t(Object result) {
      Jf.a_2 suspended = Jf.a_2.COROUTINE_SUSPENDED;
      k_2.k0(result);
      CacheData store = Initializer.store;
      SettingsStore repository = Initializer.repository;
      // getClass() serves only as a null check on repository.
      repository.getClass();
      return store.loadEntries(ViewUtils.nowTimestamp().epochMillis);
   }
}

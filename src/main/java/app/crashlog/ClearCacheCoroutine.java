package app.crashlog;

import Ef.D_2;
import Kf.i_2;
import Tf.n_2;
import Uf.l_2;
import Wi.k_2;
import android.content.SharedPreferences;
import app.cache.scope.NcsScope;

/**
 * Coroutine body that clears all stored entries. Any Exception, including the one for unset
 * preferences, is caught, so it always completes with the unit value.
 */
public final class ClearCacheCoroutine extends i_2 implements n_2 {
   public ClearCacheCoroutine(int arity, If.d_2 continuation) {
      super(arity, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      NcsScope p1 = (NcsScope) scope;
      return ((ClearCacheCoroutine)this.r((If.d_2) continuation, p1)).t(D_2.a);
   }

   @Override
   public final If.d_2 r(If.d_2 continuation, Object value) {
      return new ClearCacheCoroutine(2, continuation);
   }

   @Override
   public final Object t(Object result) {
      Jf.a_2 suspended = Jf.a_2.COROUTINE_SUSPENDED;
      k_2.k0(result);

      CacheData store;
      SharedPreferences preferences;
      try {
         store = Initializer.store;
         preferences = Initializer.preferences;
         if(preferences == null) {
            l_2.n("sharedPreferences");
            throw null;
         }

         store.clearEntries(preferences);
      } catch (Exception e) {
         CrashReporter manager = Initializer.manager;
      }

      return D_2.a;
   }
}

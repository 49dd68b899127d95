package app.crashlog;

import Ef.D_2;
import Kf.i_2;
import Tf.n_2;
import Uf.l_2;
import Wi.k_2;
import android.content.SharedPreferences;
import app.cache.scope.NcsScope;
import app.compose.helpers.ViewUtils;
import app.crashreport.AggregatedCrashData;
import app.media.SettingsStore;
import app.telemetry.InstantTimestamp;

/**
 * Coroutine body that hands one crash entry to the store together with the shared preferences and
 * the current time in epoch milliseconds. It completes with the unit value.
 */
public final class SaveEntryCoroutine extends i_2 implements n_2 {
   public final AggregatedCrashData entry;

   public SaveEntryCoroutine(AggregatedCrashData data, If.d_2 continuation) {
      super(2, continuation);
      this.entry = data;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      NcsScope p1 = (NcsScope) scope;
      return ((SaveEntryCoroutine)this.r((If.d_2) continuation, p1)).t(D_2.a);
   }

   @Override
   public final If.d_2 r(If.d_2 continuation, Object value) {
      return new SaveEntryCoroutine(this.entry, continuation);
   }

   @Override
   public final Object t(Object result) {
      Jf.a_2 suspended = Jf.a_2.COROUTINE_SUSPENDED;
      k_2.k0(result);
      CacheData store = Initializer.store;
      SharedPreferences preferences = Initializer.preferences;
      // If preferences has not been assigned yet, nothing is saved and the call throws.
      if(preferences == null) {
         l_2.n("sharedPreferences");
         throw null;
      } else {
         SettingsStore repository = Initializer.repository;
         // getClass() serves only as a null check on repository.
         repository.getClass();
         InstantTimestamp timestamp = ViewUtils.nowTimestamp();
         store.saveEntry(preferences, this.entry, timestamp.epochMillis);
         return D_2.a;
      }
   }
}

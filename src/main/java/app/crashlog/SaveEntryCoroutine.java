/*
 * Coroutine body that saves one crash entry into Initializer.store, stamped with the current
 * epoch-millisecond time. The entry is fixed at construction. invoke makes a copy through create
 * and runs invokeSuspend on it.
 */
package app.crashlog;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import android.content.SharedPreferences;
import app.cache.scope.NcsScope;
import views.ViewUtils;
import app.crashreport.AggregatedCrashData;
import app.media.SettingsStore;
import app.telemetry.InstantTimestamp;

public final class SaveEntryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The entry written on every run of this coroutine and of any copy made by create.
    */
   public final AggregatedCrashData entry;

   public SaveEntryCoroutine(AggregatedCrashData data, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.entry = data;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      NcsScope p1 = (NcsScope) scope;
      return ((SaveEntryCoroutine)this.create(p1, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      // Copies carry the same entry, so repeated invocations save that one entry again.
      return new SaveEntryCoroutine(this.entry, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      CacheData store = Initializer.store;
      SharedPreferences preferences = Initializer.preferences;
      // Preferences must be set before the coroutine runs. Otherwise it throws
      // UninitializedPropertyAccessException, which is not caught here, and nothing is saved.
      if(preferences == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
         throw null;
      } else {
         SettingsStore repository = Initializer.repository;
         repository.getClass();
         InstantTimestamp timestamp = ViewUtils.now();
         // The timestamp is taken at run time, not when the coroutine was built.
         store.saveEntry(preferences, this.entry, timestamp.epochMillis);
         return Unit.INSTANCE;
      }
   }
}

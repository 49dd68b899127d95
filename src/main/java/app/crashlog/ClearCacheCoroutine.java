/*
 * Coroutine body that asks Initializer.store to clear its entries, using Initializer.preferences.
 * invoke makes a fresh instance through create and runs invokeSuspend with Unit. That call clears
 * and returns Unit without suspending.
 */
package app.crashlog;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import android.content.SharedPreferences;
import app.cache.scope.NcsScope;

public final class ClearCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public ClearCacheCoroutine(int arity, kotlin.coroutines.Continuation continuation) {
      super(arity, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      NcsScope p1 = (NcsScope) scope;
      // The scope argument must be an NcsScope or the cast throws ClassCastException.
      return ((ClearCacheCoroutine)this.create(p1, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * The value is ignored; each call gives a new instance with arity 2 bound to the given
    * continuation.
    */
   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return new ClearCacheCoroutine(2, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);

      CacheData store;
      SharedPreferences preferences;
      // Unset preferences throw UninitializedPropertyAccessException, a RuntimeException. That
      // exception and any other Exception from clearEntries stop at the catch below, so the
      // coroutine still completes with Unit.
      try {
         store = Initializer.store;
         preferences = Initializer.preferences;
         if(preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
         }

         store.clearEntries(preferences);
      } catch (Exception e) {
         CrashReporter manager = Initializer.manager;
      }

      return Unit.INSTANCE;
   }
}

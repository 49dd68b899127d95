/*
 * Coroutine body whose result is whatever Initializer.store.loadEntries returns for the current
 * epoch-millisecond time. Unlike the save and clear coroutines it never reads
 * Initializer.preferences, so it does not depend on them being set.
 */
package app.crashlog;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import app.cache.scope.NcsScope;
import views.ViewUtils;
import app.media.SettingsStore;

public final class LoadEntriesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public LoadEntriesCoroutine(int arity, kotlin.coroutines.Continuation continuation) {
      super(arity, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      NcsScope p1 = (NcsScope) scope;
      return ((LoadEntriesCoroutine)this.create(p1, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      // The value is ignored; invoke runs invokeSuspend on the new instance made here, with Unit
      // as input.
      return new LoadEntriesCoroutine(2, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      CacheData store = Initializer.store;
      SettingsStore repository = Initializer.repository;
      repository.getClass();
      // The loaded entries are returned as they are, without the ArrayList cast that
      // CacheFlushTask applies.
      return store.loadEntries(ViewUtils.now().epochMillis);
   }
}

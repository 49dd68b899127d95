/*
 * Runs one step that sets filtersVisible from the captured flag and replaces the view model's
 * results with the captured suggestion list. invoke builds a copy bound to the caller's
 * continuation through create and runs invokeSuspend on it at once, so both updates happen in that
 * call.
 */
package app.search3;

import app.cache.scope.NcsScope;
import app.debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import widgets.UiComponents;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class SuggestionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean enabled;
   /**
    * Its elements are copied into results by addAll; the view model keeps results, not this list.
    */
   public final List suggestions;
   public final SearchViewModel viewModel;

   public SuggestionsCoroutine(SearchViewModel viewModel, boolean enabled, List suggestions, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.enabled = enabled;
      this.suggestions = suggestions;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      NcsScope coroutineScope = (NcsScope)scope;
      SuggestionsCoroutine coroutine = (SuggestionsCoroutine)this.create(coroutineScope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      boolean enabled = this.enabled;
      List suggestions = this.suggestions;
      return new SuggestionsCoroutine(this.viewModel, enabled, suggestions, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      ReleaseLog releaseLog = ReleaseLogHolder.INSTANCE;
      DebugLog.log("SBVM init search suggestion callback 2");
      SearchViewModel viewModel = this.viewModel;
      viewModel.filtersVisible.set(this.enabled);
      // Clearing and refilling under the view model's lock means code holding the same lock never
      // sees results empty or half filled.
      Object lock = viewModel.lock;
      List suggestions = this.suggestions;
      synchronized (lock) {
         // An empty suggestions list leaves results empty.
         viewModel.results.clear();
         viewModel.results.addAll(suggestions);
      }

      return Unit.INSTANCE;
   }
}

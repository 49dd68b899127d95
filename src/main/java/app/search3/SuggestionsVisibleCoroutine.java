/*
 * Runs one step that logs the captured flag, stores it in errorVisible and sets progressVisible to
 * true if that flag or loadingVisible is true. It mirrors ShortcutsVisibleCoroutine, which writes
 * loadingVisible and reads errorVisible, so together they keep progressVisible as the or of both.
 * FlagListener launches it for kind 5; invoke runs it on a continuation-bound copy without
 * suspending.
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

public final class SuggestionsVisibleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean suggestionsVisible;
   public final SearchViewModel viewModel;

   public SuggestionsVisibleCoroutine(Continuation completion, SearchViewModel viewModel, boolean suggestionsVisible) {
      super(2, completion);
      this.suggestionsVisible = suggestionsVisible;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      NcsScope coroutineScope = (NcsScope)scope;
      SuggestionsVisibleCoroutine coroutine = (SuggestionsVisibleCoroutine)this.create(coroutineScope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      boolean suggestionsVisible = this.suggestionsVisible;
      return new SuggestionsVisibleCoroutine(completion, this.viewModel, suggestionsVisible);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      ReleaseLog releaseLog = ReleaseLogHolder.INSTANCE;
      boolean visible = this.suggestionsVisible;
      StringBuilder message = new StringBuilder("SBVM init suggestionsVisible ");
      message.append(visible);
      DebugLog.log(message.toString());
      SearchViewModel viewModel = this.viewModel;
      // Written before progressVisible is computed, so a later ShortcutsVisibleCoroutine sees it.
      viewModel.errorVisible.set(visible);
      boolean anyVisible = visible;
      // loadingVisible matters only when the flag is false; example: false with loadingVisible
      // true gives true, both false gives false.
      if (!visible) {
         anyVisible = viewModel.loadingVisible.get();
      }

      viewModel.progressVisible.set(anyVisible);
      return Unit.INSTANCE;
   }
}

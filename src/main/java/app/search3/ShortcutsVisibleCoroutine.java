/*
 * Runs one step that logs the captured flag, stores it in loadingVisible and sets progressVisible
 * to that flag or-ed with errorVisible. SuggestionsVisibleCoroutine does the mirror update, so
 * after either runs progressVisible is true whenever either flag is true. FlagListener launches it
 * for kind 4, and invoke runs it on a continuation-bound copy without suspending.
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

public final class ShortcutsVisibleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final boolean shortcutsVisible;
   public final SearchViewModel viewModel;

   public ShortcutsVisibleCoroutine(Continuation completion, SearchViewModel viewModel, boolean shortcutsVisible) {
      super(2, completion);
      this.shortcutsVisible = shortcutsVisible;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      NcsScope coroutineScope = (NcsScope)scope;
      ShortcutsVisibleCoroutine coroutine = (ShortcutsVisibleCoroutine)this.create(coroutineScope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      boolean shortcutsVisible = this.shortcutsVisible;
      return new ShortcutsVisibleCoroutine(completion, this.viewModel, shortcutsVisible);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      ReleaseLog releaseLog = ReleaseLogHolder.INSTANCE;
      boolean visible = this.shortcutsVisible;
      StringBuilder message = new StringBuilder("SBVM init shortcutsVisible ");
      message.append(visible);
      DebugLog.log(message.toString());
      SearchViewModel viewModel = this.viewModel;
      // loadingVisible is written first, so a later SuggestionsVisibleCoroutine reads the new
      // value when it computes progressVisible.
      viewModel.loadingVisible.set(visible);
      // Example: flag false with errorVisible true still gives progressVisible true; only both
      // false clears it.
      visible = visible || viewModel.errorVisible.get();
      viewModel.progressVisible.set(visible);
      return Unit.INSTANCE;
   }
}

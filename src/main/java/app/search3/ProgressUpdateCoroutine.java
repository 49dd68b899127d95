/*
 * Runs one step that copies the boolean captured at construction into the view model's hintVisible
 * observable. FlagListener launches it for kind 6; invoke creates a copy with the same view model
 * and flag bound to the caller's continuation, then runs its invokeSuspend straight away, so no
 * suspension occurs.
 */
package app.search3;

import app.cache.scope.NcsScope;
import widgets.UiComponents;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProgressUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Fixed for the life of the coroutine; create passes it into the copy unchanged.
    */
   public final boolean enabled;
   public final SearchViewModel viewModel;

   public ProgressUpdateCoroutine(Continuation completion, SearchViewModel viewModel, boolean enabled) {
      super(2, completion);
      this.viewModel = viewModel;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      NcsScope coroutineScope = (NcsScope)scope;
      ProgressUpdateCoroutine coroutine = (ProgressUpdateCoroutine)this.create(coroutineScope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      SearchViewModel viewModel = this.viewModel;
      return new ProgressUpdateCoroutine(completion, viewModel, this.enabled);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Checked first, so a failed resume leaves hintVisible unchanged.
      kotlin.ResultKt.throwOnFailure(result);
      this.viewModel.hintVisible.set(this.enabled);
      return Unit.INSTANCE;
   }
}

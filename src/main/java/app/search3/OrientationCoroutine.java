/*
 * Runs one step that sets the view model's landscape flag from the device's current configuration,
 * read through the view model's context at run time rather than captured. invoke makes a
 * continuation-bound copy through create and runs invokeSuspend on it directly, returning Unit.
 */
package app.search3;

import app.cache.scope.NcsScope;
import widgets.UiComponents;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OrientationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SearchViewModel viewModel;

   public OrientationCoroutine(SearchViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      NcsScope coroutineScope = (NcsScope)scope;
      OrientationCoroutine coroutine = (OrientationCoroutine)this.create(coroutineScope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new OrientationCoroutine(this.viewModel, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      SearchViewModel viewModel = this.viewModel;
      // Any orientation other than landscape, including portrait and undefined, gives false.
      boolean landscape;
      // 2 is Configuration.ORIENTATION_LANDSCAPE
      if (viewModel.context.getResources().getConfiguration().orientation == 2) {
         landscape = true;
      } else {
         landscape = false;
      }

      // Written on every run, so running it again after a configuration change brings landscape up
      // to date.
      viewModel.landscape.set(landscape);
      return Unit.INSTANCE;
   }
}

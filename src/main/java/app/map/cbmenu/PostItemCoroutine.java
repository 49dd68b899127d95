/*
 * Coroutine body launched by ReportMenuViewModelImpl.setSelectedCategory. It stores a report type
 * in the view model's recordingData, the field that getSelectedCategory exposes and that
 * ReportMenuView shows on its option button. It has no suspension point, so invokeSuspend
 * completes in a single step.
 */
package app.map.cbmenu;

import report.ReportType;

import widgets.UiComponents;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class PostItemCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final ReportMenuViewModelImpl viewModel;
   public final ReportType item;

   public PostItemCoroutine(ReportMenuViewModelImpl viewModel, ReportType item, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.item = item;
   }

   @Override
   public Object invoke(Object o1, Object o2) {
      app.cache.scope.NcsScope scope = (app.cache.scope.NcsScope)o1;
      // invoke builds a fresh instance through create with the given continuation and runs it at
      // once. Each launch therefore works on its own copy of viewModel and item.
      PostItemCoroutine coroutine = (PostItemCoroutine)this.create(scope, (kotlin.coroutines.Continuation)o2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return (new PostItemCoroutine(this.viewModel, this.item, continuation));
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // throwOnFailure rethrows a failed resume result before the field is touched.
      kotlin.ResultKt.throwOnFailure(result);
      this.viewModel.recordingData.set(this.item);
      return Unit.INSTANCE;
   }
}

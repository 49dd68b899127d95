/*
 * Coroutine body launched by ReportMenuViewModelImpl.setSelectedIndex. It writes the index as a
 * decimal string into statusData, which getCategoryId returns and ReportMenuView shows as title
 * text. It completes without suspending.
 */
package app.map.cbmenu;

import widgets.UiComponents;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class PostItemIdCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final ReportMenuViewModelImpl viewModel;
   public final int item;

   public PostItemIdCoroutine(ReportMenuViewModelImpl viewModel, int item, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.item = item;
   }

   @Override
   public Object invoke(Object o1, Object o2) {
      kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)o1;
      // invoke builds a fresh instance through create and runs it at once, so the index captured
      // at launch is the one written.
      PostItemIdCoroutine coroutine = (PostItemIdCoroutine)this.create(scope, (kotlin.coroutines.Continuation)o2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return (new PostItemIdCoroutine(this.viewModel, this.item, continuation));
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      // String.valueOf turns the int into text; for example, 3 becomes "3" and -1 becomes "-1".
      this.viewModel.statusData.set(String.valueOf(this.item));
      return Unit.INSTANCE;
   }
}

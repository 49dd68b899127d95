/*
 * Coroutine body launched by ReportMenuViewModelImpl.setQuery. It stores the given text in
 * menuData, the field that getDefaultCategory returns. Like the other two post coroutines, it
 * completes in one step without suspending.
 */
package app.map.cbmenu;

import widgets.UiComponents;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class PostNoteCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final ReportMenuViewModelImpl viewModel;
   public final String query;

   public PostNoteCoroutine(ReportMenuViewModelImpl viewModel, String query, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.query = query;
   }

   @Override
   public Object invoke(Object o1, Object o2) {
      kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)o1;
      // invoke builds a fresh instance through create with the given continuation and runs it at
      // once.
      PostNoteCoroutine coroutine = (PostNoteCoroutine)this.create(scope, (kotlin.coroutines.Continuation)o2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      return (new PostNoteCoroutine(this.viewModel, this.query, continuation));
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      // The query is stored as given, with no null or empty check. A null text leaves the field
      // holding null.
      this.viewModel.menuData.set(this.query);
      return Unit.INSTANCE;
   }
}

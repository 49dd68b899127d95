package app.map.cbmenu;

import widgets.UiComponents;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that stores an item index, as text, into the status field.
 */
public final class PostItemIdCoroutine extends Kf.i_2 implements Function2 {
   public final ReportMenuViewModelImpl viewModel;
   public final int item;

   public PostItemIdCoroutine(ReportMenuViewModelImpl viewModel, int item, If.d_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.item = item;
   }

   @Override
   public Object invoke(Object o1, Object o2) {
      T9.m scope = (T9.m)o1;
      PostItemIdCoroutine coroutine = (PostItemIdCoroutine)this.r((If.d_2)o2, scope);
      Unit unit = Unit.INSTANCE;
      coroutine.t(unit);
      return unit;
   }

   @Override
   public final If.d_2 r(If.d_2 continuation, Object value) {
      return (new PostItemIdCoroutine(this.viewModel, this.item, continuation));
   }

   @Override
   public final Object t(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      UiComponents.rethrowIfFailure(result);
      // The index is kept as its decimal string, for example 3 becomes "3", so observers see text.
      this.viewModel.statusData.set(String.valueOf(this.item));
      return Unit.INSTANCE;
   }
}

package app.map.cbmenu;

import app.menu.items.CbMenuItem;

import widgets.UiComponents;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that stores a menu item in the recording field once it runs.
 */
public final class PostItemCoroutine extends Kf.i_2 implements Function2 {
   public final ReportMenuViewModelImpl viewModel;
   public final CbMenuItem item;

   public PostItemCoroutine(ReportMenuViewModelImpl viewModel, CbMenuItem item, If.d_2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.item = item;
   }

   @Override
   public Object invoke(Object o1, Object o2) {
      T9.m scope = (T9.m)o1;
      // Each invoke creates a new instance bound to the passed continuation, so one instance can
      // start many times.
      PostItemCoroutine coroutine = (PostItemCoroutine)this.r((If.d_2)o2, scope);
      Unit unit = Unit.INSTANCE;
      coroutine.t(unit);
      return unit;
   }

   @Override
   public final If.d_2 r(If.d_2 continuation, Object value) {
      return (new PostItemCoroutine(this.viewModel, this.item, continuation));
   }

   @Override
   public final Object t(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failure result first so no item is stored after an error.
      UiComponents.rethrowIfFailure(result);
      this.viewModel.recordingData.set(this.item);
      return Unit.INSTANCE;
   }
}

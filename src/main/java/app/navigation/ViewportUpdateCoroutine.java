/*
 * Coroutine body that makes an AlovasacController recompute and publish its bottom-left rectangle.
 * AlovasacController launches it in its main-dispatcher scope from onVisibilityChanged. invoke
 * copies the lambda through create and runs the body at once without suspending.
 */
package app.navigation;

import app.cache.scope.NcsScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import widgets.UiComponents;

public final class ViewportUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AlovasacController controller;

   public ViewportUpdateCoroutine(AlovasacController controller, Continuation continuation) {
      super(2, continuation);
      this.controller = controller;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      NcsScope coroutineScope = (NcsScope)scope;
      ViewportUpdateCoroutine coroutine = (ViewportUpdateCoroutine)this.create((Object)coroutineScope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return (Continuation)(new ViewportUpdateCoroutine(this.controller, continuation));
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown, so updateVisibleArea is skipped in that case.
      kotlin.ResultKt.throwOnFailure(result);
      // The controller reads the current visible area and label state itself, so nothing from the
      // visibility event is passed along.
      this.controller.updateVisibleArea();
      return Unit.INSTANCE;
   }
}

package app.navigation;

import app.cache.scope.NcsScope;
import continuations.Continuation2;
import functions.Function2;
import kotlinbase.Unit;
import suspendlambdas.SuspendLambda;
import suspension.CoroutineSingletons;
import widgets.UiComponents;

/**
 * One-shot coroutine that recomputes the controller's visible area on the scope it is launched in.
 */
public final class ViewportUpdateCoroutine extends SuspendLambda implements Function2 {
   public final AlovasacController controller;

   public ViewportUpdateCoroutine(AlovasacController controller, Continuation2 continuation) {
      super(2, continuation);
      this.controller = controller;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      NcsScope coroutineScope = (NcsScope)scope;
      // A fresh instance is made for each call, so the lambda can be reused.
      ViewportUpdateCoroutine coroutine = (ViewportUpdateCoroutine)this.create((Continuation2)continuation, (Object)coroutineScope);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation2 create(Continuation2 continuation, Object value) {
      return (Continuation2)(new ViewportUpdateCoroutine(this.controller, continuation));
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown before any UI work.
      UiComponents.rethrowIfFailure(result);
      // The body has no suspension point, so it runs to completion in a single step.
      this.controller.updateVisibleArea();
      return Unit.INSTANCE;
   }
}

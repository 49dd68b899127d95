/*
 * Coroutine body that switches a NavigationManagerUpdater into navigating mode once and starts its
 * navigation-info sender. invoke copies the lambda through create and runs the body immediately,
 * and the body never suspends.
 */
package app.navigation;

import app.cache.scope.NcsScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import widgets.UiComponents;

public final class StartTrackingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final NavigationManagerUpdater session;

   public StartTrackingCoroutine(NavigationManagerUpdater session, Continuation continuation) {
      super(2, continuation);
      this.session = session;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      NcsScope coroutineScope = (NcsScope)scope;
      StartTrackingCoroutine coroutine = (StartTrackingCoroutine)this.create((Object)coroutineScope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return (Continuation)(new StartTrackingCoroutine(this.session, continuation));
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      NavigationManagerUpdater session = this.session;
      // Repeat runs do nothing while isNavigating is already true. Example: two runs in a row
      // launch only one SendNavigationInfoCoroutine.
      if(!session.isNavigating) {
         session.isNavigating = true;
         // The sender is launched in the updater's own coroutineScope, not in the scope this
         // coroutine runs in.
         NcsScope.launchInScope(session.coroutineScope, null, new SendNavigationInfoCoroutine(session, null), 3);
      }

      return Unit.INSTANCE;
   }
}

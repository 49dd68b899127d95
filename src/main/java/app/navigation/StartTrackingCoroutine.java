package app.navigation;

import app.cache.scope.NcsScope;
import continuations.Continuation2;
import functions.Function2;
import kotlinbase.Unit;
import suspendlambdas.SuspendLambda;
import suspension.CoroutineSingletons;
import widgets.UiComponents;

/**
 * Starts sending navigation info once per session.
 */
public final class StartTrackingCoroutine extends SuspendLambda implements Function2 {
   public final NavigationManagerUpdater session;

   public StartTrackingCoroutine(NavigationManagerUpdater session, Continuation2 continuation) {
      super(2, continuation);
      this.session = session;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      NcsScope coroutineScope = (NcsScope)scope;
      StartTrackingCoroutine coroutine = (StartTrackingCoroutine)this.create((Continuation2)continuation, (Object)coroutineScope);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation2 create(Continuation2 continuation, Object value) {
      return (Continuation2)(new StartTrackingCoroutine(this.session, continuation));
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      UiComponents.rethrowIfFailure(result);
      NavigationManagerUpdater session = this.session;
      // The guard makes repeated launches harmless. The flag is set before the launch, so a second
      // run that starts later skips the launch.
      if(!session.isNavigating) {
         session.isNavigating = true;
         // The sender runs in the session's own scope, not in the scope that launched this
         // coroutine.
         NcsScope.launchInScope(session.coroutineScope, null, new SendNavigationInfoCoroutine(session, null), 3);
      }

      return Unit.INSTANCE;
   }
}

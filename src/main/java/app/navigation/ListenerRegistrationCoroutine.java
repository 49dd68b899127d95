/*
 * Coroutine body that adds one NavigationManagerCallback to a NavigationManagerUpdater's
 * routeCache. invoke builds a fresh copy through create and runs its body at once. The body has no
 * suspension point, so the add completes before invoke returns.
 */
package app.navigation;

import app.cache.scope.NcsScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.car.app.navigation.NavigationManagerCallback;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import widgets.UiComponents;

public final class ListenerRegistrationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final NavigationManagerUpdater session;
   public final NavigationManagerCallback listener;

   public ListenerRegistrationCoroutine(NavigationManagerUpdater session, NavigationManagerCallback listener, Continuation continuation) {
      super(2, continuation);
      this.session = session;
      this.listener = listener;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      NcsScope coroutineScope = (NcsScope)scope;
      ListenerRegistrationCoroutine coroutine = (ListenerRegistrationCoroutine)this.create((Object)coroutineScope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return (Continuation)(new ListenerRegistrationCoroutine(this.session, this.listener, continuation));
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed resume result is rethrown here, before the listener is added.
      kotlin.ResultKt.throwOnFailure(result);
      // Each run adds the listener again; nothing here checks whether it is already present.
      this.session.routeCache.add(this.listener);
      return Unit.INSTANCE;
   }
}

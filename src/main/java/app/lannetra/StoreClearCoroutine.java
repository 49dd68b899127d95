/*
 * Coroutine body that detaches the trip details view model from its attribution controller. It
 * clears the badge and hands removal of the model as a listener to the controller's own scope. It
 * undoes the two steps StoreRefreshCoroutine performs: setting the badge and adding the listener.
 */
package app.lannetra;

import app.hints.AttributionLabelController;
import app.hints.RemoveListenerCoroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StoreClearCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final TripDetailsViewModel owner;

   public StoreClearCoroutine(TripDetailsViewModel owner, Continuation completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // A fresh instance from create runs its body directly with Unit as the resumed result, and
      // invoke returns Unit rather than the body's outcome.
      StoreClearCoroutine coroutine = (StoreClearCoroutine)this.create(scope, (Continuation)completion);
      Unit result = Unit.INSTANCE;
      coroutine.invokeSuspend(result);
      return result;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new StoreClearCoroutine(this.owner, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      TripDetailsViewModel owner = this.owner;
      // The badge clears inline, while listener removal goes through launchInScope on the
      // controller's scope instead of happening here.
      owner.badge.set(null);
      AttributionLabelController navigator = owner.navigator;
      navigator.getClass();
      app.cache.scope.NcsScope.launchInScope(navigator.scope, null, new RemoveListenerCoroutine(navigator, owner, null), 3);
      return Unit.INSTANCE;
   }
}

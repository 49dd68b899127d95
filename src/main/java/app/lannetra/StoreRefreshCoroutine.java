/*
 * Coroutine body that attaches the trip details view model to its attribution controller. It
 * stores the camera holder as the badge, registers the model as a listener, and starts a flag
 * update carrying the controller's current enabled state. StoreClearCoroutine reverses the badge
 * and listener steps.
 */
package app.lannetra;

import app.hints.AttributionLabelController;
import app.cleanup.MapCameraHolder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StoreRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final TripDetailsViewModel owner;
   public final MapCameraHolder callback;

   public StoreRefreshCoroutine(TripDetailsViewModel owner, MapCameraHolder callback, Continuation completion) {
      super(2, completion);
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Same shape as StoreClearCoroutine.invoke: a new instance from create runs its body at once
      // with Unit and returns Unit.
      StoreRefreshCoroutine coroutine = (StoreRefreshCoroutine)this.create(scope, (Continuation)completion);
      Unit result = Unit.INSTANCE;
      coroutine.invokeSuspend(result);
      return result;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new StoreRefreshCoroutine(this.owner, this.callback, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      TripDetailsViewModel owner = this.owner;
      owner.badge.set(this.callback);
      AttributionLabelController navigator = owner.navigator;
      navigator.addListener(owner);
      // The enabled flag is read once and passed by value to TripDetailsFlagUpdate. That update is
      // launched in the view model's own scope, not the controller's.
      boolean enabled = navigator.isEnabled();
      app.cache.scope.NcsScope.launchInScope(owner, null, new TripDetailsFlagUpdate(owner, enabled, null), 3);
      return Unit.INSTANCE;
   }
}

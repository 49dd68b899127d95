/*
 * A Kotlin suspend lambda with one presenter captured, launched by
 * RegistrationPresenterBase.onCancelled through NcsScope. create makes a fresh instance bound to
 * the same presenter and the given completion. invoke builds such an instance and runs
 * invokeSuspend with Unit. invokeSuspend first rethrows any failed result through throwOnFailure.
 */
package app.registration2;

import app.cache.scope.NcsScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import widgets.UiComponents;

public final class RegistrationSubmitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RegistrationPresenterBase presenter;

   public RegistrationSubmitLambda(RegistrationPresenterBase presenter, Continuation completion) {
      // Arity 2 matches Function2's (scope, continuation) call shape.
      super(2, completion);
      this.presenter = presenter;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new RegistrationSubmitLambda(this.presenter, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      NcsScope ncsScope = (NcsScope)scope;
      ((RegistrationSubmitLambda)this.create(ncsScope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
      throw null;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      Intrinsics.throwUninitializedPropertyAccessException("internalUserCreationHandler");
      throw null;
   }
}

package app.registration2;

import app.cache.scope.NcsScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body that submitSmsCode launches in the presenter scope to submit the SMS code.
 * Like submitOtp, submission goes through internalUserCreationHandler, which this presenter never
 * sets, so a run fails with UninitializedPropertyAccessException.
 */
public final class SmsCodeSubmitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SmsRegistrationPresenter presenter;
   public final String smsCode;

   public SmsCodeSubmitLambda(SmsRegistrationPresenter presenter, String smsCode, Continuation completion) {
      super(2, completion);
      this.presenter = presenter;
      this.smsCode = smsCode;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each launch gets a new instance, so runs never share label or result state.
      return new SmsCodeSubmitLambda(this.presenter, this.smsCode, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      NcsScope ncsScope = (NcsScope) scope;
      return ((SmsCodeSubmitLambda) this.create(ncsScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result passed in on resume is rethrown before any other work.
      kotlin.ResultKt.throwOnFailure(result);
      Intrinsics.throwUninitializedPropertyAccessException("internalUserCreationHandler");
      throw null;
   }
}

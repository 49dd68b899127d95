/*
 * A registration presenter for SMS code entry. It adds a loadingState flag that is reset together
 * with isBusy. submitOtp logs SSO_END and saves the code in the session store under the key from
 * currentSession(), and submitSmsCode launches SmsCodeSubmitLambda in the presenter's scope.
 * extractDigits here returns the whole first run of digits rather than the base class's fixed four
 * characters.
 */
package app.registration2;

import android.content.Context;

import analytics.AnalyticsLogger;
import app.analytics.NetworkCallAdapter;
import app.cache.scope.NcsScope;
import app.core2.RoamingMonitor;
import kotlin.ranges.IntRange;
import app.settings.prefs.SettingKey2;
import flow.CoroutineHelpers;
import flow.MutableState;
import kotlin.text.StringsKt;

import com.welrira.analytics.model.AnalyticsEventType;

import dependencies.BrandSpecificDependenciesPackage;

import kotlin.Pair;
import androidx.databinding.ObservableBoolean;
import kotlin.jvm.internal.Intrinsics;

public abstract class SmsRegistrationPresenter extends RegistrationPresenterBase {
   public final MutableState loadingState;

   public SmsRegistrationPresenter(Context context, RoamingMonitor roamingMonitor, Pair preferenceStores, NetworkCallAdapter analyticsModule, BrandSpecificDependenciesPackage dependencies) {
      super(context, roamingMonitor, preferenceStores, analyticsModule, dependencies);
      this.loadingState = CoroutineHelpers.stateOf(Boolean.FALSE);
   }

   public abstract SettingKey2 currentSession();

   /** The busy flag the login screen shows its progress by; subclasses may supply their own. */
   public ObservableBoolean getLoadingState() {
      return this.isBusy;
   }

   /** The preference key the one-time code is stored under (same as {@link #currentSession()}). */
   public SettingKey2 getAuthType() {
      return currentSession();
   }

   /**
    * Finds the first digit, then measures the run of digits from there, and slices the trimmed
    * text over that run. For example, "code 123456." gives digitsStart 5 and a run length of 6, so
    * the slice 5..10 returns "123456". Note that digitsEnd is a length, not an index.
    */
   @Override
   public final String extractDigits(String text) {
      int start = 0;
      int notFound = -1;

      int digitsStart;
      while(true) {
         if (start >= text.length()) {
            digitsStart = -1;
            break;
         }

         if (Character.isDigit(text.charAt(start))) {
            digitsStart = start;
            break;
         }

         ++start;
      }

      String digitsTail = text.substring(digitsStart);
      Intrinsics.checkNotNullExpressionValue(digitsTail, "substring(...)");
      int index = 0;

      int digitsEnd;
      while(true) {
         if (index >= digitsTail.length()) {
            digitsEnd = notFound;
            break;
         }

         if (!Character.isDigit(digitsTail.charAt(index))) {
            digitsEnd = index;
            break;
         }

         ++index;
      }

      // When no non-digit follows, the run reaches the end of the text, so its length is the whole
      // tail.
      if (digitsEnd < 0) {
         digitsEnd = digitsTail.length();
      }

      return StringsKt.slice(StringsKt.trim((CharSequence) text).toString(), new IntRange(digitsStart, digitsEnd - 1 + digitsStart));
   }

   @Override
   public final void resendCode() {
      RegistrationPresenterBase.requirePresenter();
      throw null;
   }

   /**
    * Resets loadingState to false before the base isBusy flag, so both flags end up false.
    */
   @Override
   public final void resetBusy() {
      MutableState state = this.loadingState;
      Boolean loading = Boolean.FALSE;
      state.updateState(null, loading);
      super.resetBusy();
   }

   /**
    * Logs SSO_END, then saves the code in the session store under the key from currentSession().
    */
   @Override
   public final void submitOtp(String otp) {
      Intrinsics.checkNotNullParameter(otp, "otp");
      AnalyticsLogger analytics = this.analytics;
      AnalyticsLogger.logEvent(analytics, AnalyticsEventType.SSO_END, null, 6);
      SettingKey2 session = this.currentSession();
      this.sessionManager.putString(session, otp);
      this.logger.debug("register ");
      Intrinsics.throwUninitializedPropertyAccessException("internalUserCreationHandler");
      throw null;
   }

   @Override
   public final void submitSmsCode(String smsCode) {
      Intrinsics.checkNotNullParameter(smsCode, "smsCode");
      NcsScope.launchInScope$default(this.scope, null, new SmsCodeSubmitLambda(this, smsCode, null), 3);
   }
}

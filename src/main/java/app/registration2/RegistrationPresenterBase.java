/*
 * A base presenter for registration screens that owns the bindable state view models observe: a
 * busy flag, several error fields and a form-enabled flag. The constructor takes the analytics
 * logger and connectivity checker from analyticsModule and the session store from the first
 * element of preferenceStores. It builds a scope on the main dispatcher and registers itself as a
 * listener on the SMS gateway. startVerification clears errors, raises busy and passes the code to
 * the subclass's submitOtp. Registration callbacks then set errorMessage, or clear busy and log
 * analytics.
 */
package app.registration2;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import analytics.AnalyticsLogger;
import app.analytics.NetworkCallAdapter;
import app.cache.scope.NcsScope;
import app.core2.ConnectivityChecker;
import app.core2.RoamingMonitor;
import kotlinx.coroutines.MainCoroutineDispatcher;
import app.errors.ResponseErrorException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import kotlinx.coroutines.Dispatchers;
import app.model.NetworkType;
import app.net.api.NetworkCallback;
import app.permission.ServiceBoundActivity;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineDispatcher;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PackagePreferenceStore;
import app.sms.Mailbox;
import app.sms.SmsGatewayImpl;
import app.telemetry.contracts.RouteTelemetryContract;
import kotlin.text.StringsKt;
import app.util.match.RegistrationSucceedData;

import com.welrira.analytics.model.AnalyticsEventType;
import com.welrira.net.protocol.response.ErrorResponse;

import dependencies.BrandSpecificDependenciesPackage;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import messages.ResourceException;

import registration.RegistrationCallbacks;
import registration.ui.NonBlankString;

public abstract class RegistrationPresenterBase implements RouteTelemetryContract, RegistrationCallbacks {
   public final Context context;
   public final Logger logger;
   public final AnalyticsLogger analytics;
   public final ConnectivityChecker connectivityChecker;
   public final PackagePreferenceStore sessionManager;
   public final NcsScope scope;
   /**
    * Starts false. startVerification sets it true, and onResult and resetBusy set it back to
    * false; getObservableList returns this same instance.
    */
   public final ObservableBoolean isBusy;
   public final NetworkCallback networkCallback;
   /**
    * Holds the result of NonBlankString.ofNullIfBlank, which onError and onAuthenticated set and
    * clearErrors nulls.
    */
   public final ObservableField errorMessage;
   public final ObservableField phoneError;
   /**
    * Starts true, and clearErrors turns it back to true.
    */
   public final ObservableBoolean isFormEnabled;
   public final ObservableField emailError;
   public final ObservableField passwordError;
   public final ObservableField otpError;
   /**
    * onCancelled sets isReady and reads isPending to decide whether to launch a submission.
    */
   public final AtomicBoolean isReady;
   public final AtomicBoolean isPending;

   /**
    * preferenceStores must be a Pair of (PackagePreferenceStore, AppPreferenceStore), and
    * dependencies.smsRetriever must be an SmsGatewayImpl, or the casts throw.
    */
   public RegistrationPresenterBase(Context context, RoamingMonitor roamingMonitor, Pair preferenceStores, NetworkCallAdapter analyticsModule, BrandSpecificDependenciesPackage dependencies) {
      this.context = context;
      this.logger = LoggerFactory.getLogger(this.getClass());
      this.analytics = analyticsModule.analytics;
      this.connectivityChecker = analyticsModule.connectivityChecker;
      this.sessionManager = (PackagePreferenceStore)preferenceStores.getFirst();
      AppPreferenceStore appPreferences = (AppPreferenceStore)preferenceStores.getSecond();
      CoroutineDispatcher scheduler = Dispatchers.getDefault();
      MainCoroutineDispatcher mainContext = Dispatchers.getMain();
      this.scope = new NcsScope(mainContext);
      this.isBusy = new ObservableBoolean(false);
      Mailbox mailbox = dependencies.smsRetriever;
      this.networkCallback = dependencies.wifiStateController;
      this.errorMessage = new ObservableField();
      this.phoneError = new ObservableField();
      this.isFormEnabled = new ObservableBoolean(true);
      this.emailError = new ObservableField();
      this.passwordError = new ObservableField();
      this.otpError = new ObservableField();
      this.isReady = new AtomicBoolean(false);
      this.isPending = new AtomicBoolean(false);
      new AtomicBoolean(false);
      ((SmsGatewayImpl)mailbox).listeners.add(this);
   }

   public static void requirePresenter() {
      Intrinsics.throwUninitializedPropertyAccessException("registrationViewPresenter");
      throw null;
   }

   /**
    * Returns a new unshared false flag on each call, unlike getObservableList, which returns the
    * live isBusy.
    */
   @Override
   public ObservableBoolean observableList() {
      return new ObservableBoolean(false);
   }

   @Override
   public final ObservableBoolean getObservableList() {
      return this.isBusy;
   }

   @Override
   public void dispose() {
      this.isBusy.set(true);
      requirePresenter();
      throw null;
   }

   @Override
   public final ObservableField getObservableMap() {
      return this.errorMessage;
   }

   /**
    * Clears only errorMessage, phoneError and otpError; emailError and passwordError keep their
    * values.
    */
   public final void clearErrors() {
      this.errorMessage.set(null);
      this.phoneError.set(null);
      this.otpError.set(null);
      this.isFormEnabled.set(true);
   }

   public final ServiceBoundActivity requireActivity() {
      Intrinsics.throwUninitializedPropertyAccessException("activity");
      throw null;
   }

   /**
    * Finds the first digit's index in the text, then slices the trimmed text over four characters
    * from there (start to start+3 inclusive). For example, "ab1234xy" gives start 2 and returns
    * "1234".
    */
   public String extractDigits(String text) {
      int length = text.length();
      int start = 0;

      while(true) {
         if (start >= length) {
            start = -1;
            break;
         }

         if (Character.isDigit(text.charAt(start))) {
            break;
         }

         ++start;
      }

      return StringsKt.slice(StringsKt.trim((CharSequence) text).toString(), new IntRange(start, start + 3));
   }

   /**
    * Logs the failure, then stores the server's localized message if the exception carries an
    * ErrorResponse. Otherwise it stores the exception's own text resolved against this context's
    * resources.
    */
   @Override
   public void onAuthenticated(ResourceException jobException) {
      Intrinsics.checkNotNullParameter(jobException, "jobException");
      this.logger.debug("register failed");
      if (jobException instanceof ResponseErrorException) {
         ErrorResponse errorResponse = ((ResponseErrorException)jobException).errorResponse;
         if (errorResponse != null) {
            this.errorMessage.set(NonBlankString.ofNullIfBlank(errorResponse.getLocMsg()));
            requirePresenter();
            throw null;
         }

         this.errorMessage.set(NonBlankString.ofNullIfBlank(jobException.getString(this.context.getResources())));
      } else {
         this.errorMessage.set(NonBlankString.ofNullIfBlank(jobException.getString(this.context.getResources())));
      }

      requirePresenter();
      throw null;
   }

   /**
    * Marks the presenter ready. It launches RegistrationSubmitLambda in scope only when isPending
    * was already set; otherwise the call only records readiness.
    */
   @Override
   public final void onCancelled() {
      AtomicBoolean ready = this.isReady;
      ready.set(true);
      AtomicBoolean pending = this.isPending;
      if (!pending.get()) {
         return;
      }

      if (!ready.get()) {
         pending.set(true);
         requirePresenter();
         throw null;
      }

      NcsScope.launchInScope$default(this.scope, null, new RegistrationSubmitLambda(this, null), 3);
   }

   @Override
   public final void onError(String errorText) {
      this.errorMessage.set(NonBlankString.ofNullIfBlank(errorText));
      requirePresenter();
      throw null;
   }

   /**
    * Clears busy directly and then through resetBusy, so subclass overrides that also reset other
    * state run too. It then logs a REGISTRATION event whose connection_type is the network type
    * current at that moment.
    */
   @Override
   public final void onResult(RegistrationSucceedData registrationSucceedData) {
      Intrinsics.checkNotNullParameter(registrationSucceedData, "registrationSucceedData");
      String message = "register succeed " + registrationSucceedData;
      this.logger.debug(message);
      this.isBusy.set(false);
      this.resetBusy();
      NetworkType networkType = this.connectivityChecker.currentNetworkType();
      Map properties = new LinkedHashMap();
      properties.put("connection_type", networkType);
      this.analytics.logEvent(AnalyticsEventType.REGISTRATION, properties, true);
      this.requireActivity();
      throw null;
   }

   /**
    * A hook that subclasses override; an override should call super so that isBusy is still reset.
    */
   public void resetBusy() {
      this.isBusy.set(false);
   }

   /**
    * The order matters: errors are cleared and busy is raised before submitOtp, so the submission
    * starts from a clean error state with progress showing.
    */
   public final void startVerification(String otp) {
      Intrinsics.checkNotNullParameter(otp, "otp");
      this.clearErrors();
      this.isBusy.set(true);
      this.submitOtp(otp);
   }

   public abstract void resendCode();

   public abstract void submitSmsCode(String smsCode);

   public abstract void submitOtp(String otp);
}

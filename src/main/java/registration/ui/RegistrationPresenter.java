/*
 * Drives registration. It takes the form's submit and the social-login buttons, hands credentials
 * to a UserCreationHandler, and turns each outcome into observable error fields and screen changes
 * on a RegistrationActivity. A submit sets submitting and pending, registers this presenter in the
 * handler and calls submitUserCreation. The outcome comes back through onResult, onError,
 * onAuthenticated or onCancelled, and each of these clears submitting and pending. Finishing waits
 * for a sync: finishRegistration parks on a wait screen until onSyncCompleted calls it again.
 * Methods throw UninitializedPropertyAccessException when they reach an unset activity,
 * viewPresenter or userCreationHandler; only dismiss checks activity for null instead.
 */
package registration.ui;

import account.sync.ClientConfigJob;

import app.activity.jobs.JobResultHandler;

import app.analytics2.EventCategory;
import app.analytics2.EventContextData;
import app.analytics2.FirebaseEvent;

import app.compose.ActionRunner;

import app.core2.NaviServiceBase;

import app.errors.ResponseErrorException;

import app.flow.Flavor;

import app.jobs.JobExecutor;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import app.model.ClientConfig;
import app.model.Notice;
import app.model.PackageOffer;

import app.navigation.CallbackDispatcher;

import app.permission.ServiceBoundActivity;

import app.registration.callbacks.ResultListener;

import app.settings.prefs.AppPreferenceStore;

import app.util.match.RegistrationSucceedData;
import app.util.match.StringMatcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import androidx.fragment.app.FragmentManager;

import com.welrira.net.protocol.response.ErrorResponse;

import com.welrira.registration.RegistrationActivity;

import java.util.Stack;
import java.util.concurrent.atomic.AtomicBoolean;

import messages.ResourceException;

import observable.Bindable;

import registration.RegistrationBaseActivity;
import registration.RegistrationCallbacks;
import registration.RegistrationHolder;
import registration.RegistrationLambda;
import registration.UserCreationHandler;

import app.sso.AccidentSender;

import contacts.ContactsSource;

import listeners.FocusNotifier;

import kotlin.jvm.internal.Intrinsics;

import debug.DebugLog;

/**
 * The Bindable contract methods all answer from errorMessage, except getObservableList and
 * getCount; RegistrationCallbacks results are forwarded to the success and failure handlers below.
 */
public final class RegistrationPresenter implements Bindable, RegistrationCallbacks {
    public final Context context;
    public final AppPreferenceStore analytics;
    public final StringMatcher registrationRepository;
    public final ResultListener facebookLogin;
    public final ResultListener googleLogin;
    public final ContactsSource settings;
    /**
     * Supplies the activity that sendEmailCode runs its job from; that method reads it as
     * holder.activity, not from this class's activity field.
     */
    public final RegistrationHolder activityHolder;
    /** Checks runtime permissions (GET_ACCOUNTS for the account picker); same object as settings. */
    public final ContactsSource permissionChecker;
    /**
     * Whether the e-mail button first offers the device's accounts to pick from (needs
     * GET_ACCOUNTS). Off unless turned on; then the button goes straight to credential entry.
     */
    public boolean chooseEmailEnabled;
    public final ObservableBoolean progressVisible;
    public final ObservableField facebookError;
    /**
     * True from onSubmitData until a result callback clears it; hasActiveNavigation is the same
     * object, and RegistrationErrorViewModel mirrors it.
     */
    public final ObservableBoolean submitting;
    /**
     * Set true when either social login starts; SocialLoginViewModel copies it into its progress
     * flag.
     */
    public final ObservableBoolean socialLoginInProgress;
    /**
     * The general message for errors that belong to no form field; getErrorMessage,
     * getObservableMap and getMessage all read this one field.
     */
    public final ObservableField errorMessage;
    /**
     * Field errors. showRegistrationError sets emailError for errno 10 or 46 and codeError for
     * errno 12, and onSubmitData clears both before each attempt.
     */
    public final ObservableField emailError;
    public final ObservableField codeError;
    /*
     * The same fields under the names the registration form's view model reads them by
     * (RegistrationFormViewModel): the submit-in-progress flag, the e-mail and code errors and the
     * general message.
     */
    public final ObservableBoolean hasActiveNavigation;
    public final ObservableField invalidEmailError;
    public final ObservableField invalidPasswordError;
    public final ObservableField progressMessage;
    /**
     * Set true by onSyncCompleted and never reset in this class, so once it is set every
     * finishRegistration call finishes at once.
     */
    public final AtomicBoolean syncCompleted;
    /**
     * Set when finishRegistration has to wait for the sync; onSyncCompleted reads it to decide
     * whether to resume finishing.
     */
    public final AtomicBoolean syncPending;
    /**
     * Set when a registration result carries a trial package, after the offer action has run or
     * been queued.
     */
    public final AtomicBoolean termsAccepted;
    /**
     * Used for analytics, the launch intent, the result code and finishing. It must be set before
     * those paths run, or they throw naming "activity".
     */
    public RegistrationActivity activity;
    /**
     * The activity whose screens change: showScreen, screenHistory and stateSaved are read from
     * it. It is a separate field from activity, although the type is the same.
     */
    public RegistrationActivity viewPresenter;
    /**
     * Receives the credentials and keeps this presenter in its handlers between startUserCreation
     * and finishRegistration.
     */
    public UserCreationHandler userCreationHandler;
    /**
     * Filled from a successful result's greetingData before WELCOME is shown; getNotice returns
     * it.
     */
    public Notice welcomeData;
    public boolean registrationStarted;
    public boolean isRetry;
    public boolean contactPermissionShown;
    public boolean loginStarted;
    /**
     * True while a submit or the sync wait is outstanding. onSubmitData, retry attempts and a
     * waiting finishRegistration set it, and every result callback clears it.
     */
    public boolean pending;
    public boolean registrationSucceeded;

    /**
     * Several fields are aliases, not new observables, so a write under either name reaches the
     * same listeners.
     */
    public RegistrationPresenter(Context context, AppPreferenceStore analytics, StringMatcher registrationRepository, ResultListener facebookLogin, ResultListener googleLogin, ContactsSource settings, RegistrationHolder activityHolder) {
        this.context = context;
        this.analytics = analytics;
        this.registrationRepository = registrationRepository;
        this.facebookLogin = facebookLogin;
        this.googleLogin = googleLogin;
        this.settings = settings;
        this.permissionChecker = settings;
        this.activityHolder = activityHolder;
        progressVisible = new ObservableBoolean(false);
        facebookError = new ObservableField();
        submitting = new ObservableBoolean(false);
        socialLoginInProgress = new ObservableBoolean(false);
        errorMessage = new ObservableField();
        emailError = new ObservableField();
        codeError = new ObservableField();
        // After these four assignments, setting submitting also sets hasActiveNavigation, and the
        // same holds for emailError, codeError and errorMessage with their aliases.
        hasActiveNavigation = submitting;
        invalidEmailError = emailError;
        invalidPasswordError = codeError;
        progressMessage = errorMessage;
        syncCompleted = new AtomicBoolean(false);
        syncPending = new AtomicBoolean(false);
        termsAccepted = new AtomicBoolean(false);
    }

    /**
     * Example: if finishRegistration ran first and parked on the wait screen, this call finishes
     * the registration. If the sync ends first, the flag is already true when finishRegistration
     * runs, so that call finishes directly.
     */
    public final void onSyncCompleted() {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("RC oRPC");
        syncCompleted.set(true);
        // Registration waits for the sync only if it already asked to finish
        if (!syncPending.get()) {
            return;
        }
        finishRegistration();
    }

    public final void onShowTermsOfUse() {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("RC oUCTDTOU");
        RegistrationActivity presenterActivity = viewPresenter;
        if (presenterActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("registrationViewPresenter");
            throw null;
        }
        presenterActivity.showScreen(RegistrationStep.TERMS_OF_USE);
    }

    /**
     * Marks social login as in progress, passes facebookLogin a FocusNotifier that wraps an error
     * callback, and then records an analytics event through activity.
     */
    public final void startFacebookRegistration() {
        socialLoginInProgress.set(true);
        CallbackDispatcher callback = new CallbackDispatcher(1, this, RegistrationPresenter.class, "onFacebookError", "onFacebookError(Ljava/lang/String;)V", 0, 24);
        facebookLogin.onEvent(new FocusNotifier(this, 3, callback));
        FirebaseEvent event = new FirebaseEvent("facebook", new EventContextData("fb", "reg.second.step"), null, 24);
        ServiceBoundActivity serviceActivity = activity;
        if (serviceActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        } else {
            serviceActivity.trackGoogleEvent(event, false, EventCategory.REGISTRATION);
        }
    }

    public final String getTitle() {
        return null;
    }

    /**
     * The same steps as the Facebook start, using googleLogin, its own error callback and its own
     * event names.
     */
    public final void startGoogleRegistration() {
        socialLoginInProgress.set(true);
        CallbackDispatcher callback = new CallbackDispatcher(1, this, RegistrationPresenter.class, "onGoogleError", "onGoogleError(Ljava/lang/Integer;)V", 0, 25);
        googleLogin.onEvent(new FocusNotifier(this, 2, callback));
        FirebaseEvent event = new FirebaseEvent("google", new EventContextData("ga", "reg.second.step"), null, 24);
        ServiceBoundActivity serviceActivity = activity;
        if (serviceActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        } else {
            serviceActivity.trackGoogleEvent(event, false, EventCategory.REGISTRATION);
        }
    }

    /**
     * Acts only when the wait screen is on top of the screen history and does nothing for any
     * other screen. That lets the error paths call it unconditionally.
     */
    public final void refreshView() {
        RegistrationBaseActivity presenterActivity = viewPresenter;
        if (presenterActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("registrationViewPresenter");
            throw null;
        }
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("ARA gCV");
        AccidentSender history = presenterActivity.screenHistory;
        // An empty history reads as UNDEFINED, so it never matches PLEASE_WAIT and nothing is
        // popped.
        if ((((Stack) history.stack).isEmpty() ? RegistrationStep.UNDEFINED : (RegistrationStep) ((Stack) history.stack).lastElement()) == RegistrationStep.PLEASE_WAIT) {
            RegistrationActivity registrationActivity = viewPresenter;
            if (registrationActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("registrationViewPresenter");
                throw null;
            }
            DebugLog.log("ARA gBTPV");
            FragmentManager supportFragmentManager = registrationActivity.getSupportFragmentManager();
            // Leaves the wait screen now, or later once fragment transactions are allowed again
            if (!registrationActivity.stateSaved.get()) {
                // Pops the fragment back stack and screenHistory together, so the history keeps
                // naming the screen actually shown.
                supportFragmentManager.popBackStack();
                registrationActivity.screenHistory.pop();
                return;
            }
            // Replaces any action already waiting in pendingAction, because the activity keeps
            // only one deferred action.
            registrationActivity.pendingAction = new ActionRunner(29, supportFragmentManager, registrationActivity);
            return;
        }
    }

    /**
     * Shows the text as the general message, leaves the wait screen if it is on top, and
     * re-enables submit. The field errors are left as they were.
     */
    public void onSubmitFailed(String errorMessage) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("RC oSUDF ".concat(errorMessage));
        this.errorMessage.set(NonBlankString.ofNullIfBlank(errorMessage));
        refreshView();
        submitting.set(false);
        pending = false;
    }

    public final ObservableField getErrorMessage() {
        return errorMessage;
    }

    /**
     * Sends a server error to the form field it concerns, otherwise to the general message, and
     * then leaves the wait screen if it is showing.
     */
    public final void showRegistrationError(ResourceException jobException) {
        if (jobException instanceof ResponseErrorException) {
            ErrorResponse errorResponse = ((ResponseErrorException) jobException).errorResponse;
            if (errorResponse != null) {
                // The errno is narrowed to 16 bits before matching, so, for example, 65546
                // compares as 10 and lands in emailError.
                short errno = (short) errorResponse.getErrno();
                if (errno == 10) {
                    this.emailError.set(errorResponse.getLocMsg());
                } else if (errno == 46) {
                    this.emailError.set(errorResponse.getLocMsg());
                } else if (errno == 12) {
                    this.codeError.set(errorResponse.getLocMsg());
                } else {
                    // Any other errno shows the response's getLocMsg text as the general error.
                    this.errorMessage.set(NonBlankString.ofNullIfBlank(errorResponse.getLocMsg()));
                }
            } else {
                this.errorMessage.set(NonBlankString.ofNullIfBlank(jobException.resolveMessage(this.context)));
            }
        } else {
            // With no ErrorResponse, and for exceptions other than ResponseErrorException, the
            // exception resolves its own message against context.
            this.errorMessage.set(NonBlankString.ofNullIfBlank(jobException.resolveMessage(this.context)));
        }

        this.refreshView();
    }

    /**
     * A trial package takes precedence: when one is present, a greeting in the same result is
     * neither stored nor shown. With neither a trial nor a greeting, only the flags are cleared
     * and the screen stays as it is.
     */
    public void onRegistrationSucceeded(RegistrationSucceedData registrationSucceedData) {
        Intrinsics.checkNotNullParameter(registrationSucceedData, "registrationSucceedData");
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("RC oUCS " + registrationSucceedData);
        this.registrationSucceeded = true;
        this.submitting.set(false);
        this.pending = false;
        this.submitting.set(false);
        this.pending = false;
        PackageOffer availablePackages = registrationSucceedData.availablePackages;
        // Both availablePackages and its trialPackage must be non-null; an offer without a trial
        // falls through to the greeting check.
        if (availablePackages != null && availablePackages.trialPackage != null) {
            RegistrationBaseActivity presenterActivity = this.viewPresenter;
            if (presenterActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("registrationViewPresenter");
                throw null;
            }

            RegistrationLambda onOfferSelected = new RegistrationLambda(0, availablePackages, presenterActivity);
            DebugLog.log("ARA fTS");
            // When the activity's state is saved, the offer action is stored instead of run,
            // replacing any action already waiting in pendingAction.
            if (presenterActivity.stateSaved.get()) {
                presenterActivity.pendingAction = onOfferSelected;
            } else {
                onOfferSelected.invoke();
            }
            // Set whether the offer action ran now or was deferred.
            this.termsAccepted.set(true);
            return;
        }
        Notice greetingData = registrationSucceedData.greetingData;
        if (greetingData != null) {
            // Stored before WELCOME is shown, so getNotice returns it from then on.
            this.welcomeData = greetingData;
            RegistrationActivity presenterActivity = this.viewPresenter;
            if (presenterActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("registrationViewPresenter");
                throw null;
            }

            presenterActivity.showScreen(RegistrationStep.WELCOME);
            return;
        }
    }

    @Override
    public void onAuthenticated(final ResourceException jobException) {
        Intrinsics.checkNotNullParameter(jobException, "jobException");
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("RC oUCF " + jobException);
        this.showRegistrationError(jobException);
        this.submitting.set(false);
        this.pending = false;
    }

    /**
     * Methods 2 and 3 count as retries and show the wait screen first. Any other value, such as
     * the 1 from onSubmitData, submits without changing the screen.
     */
    public final void startUserCreation(int loginMethod, String email, String password) {
        boolean retry;
        if (loginMethod != 2 && loginMethod != 3) {
            retry = false;
        } else {
            retry = true;
        }

        this.isRetry = retry;
        if (retry) {
            this.pending = true;
            RegistrationActivity presenterActivity = this.viewPresenter;
            if (presenterActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("registrationViewPresenter");
                throw null;
            }

            presenterActivity.showScreen(RegistrationStep.PLEASE_WAIT);
        }

        UserCreationHandler handler = this.userCreationHandler;
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userCreationHandler");
            throw null;
        }

        // Registers this presenter in the handler before submitting; finishRegistration is what
        // removes it again.
        handler.handlers.add(this);
        LocalCredentials loginViewType = new LocalCredentials(email, password, loginMethod);
        UserCreationHandler submitHandler = this.userCreationHandler;
        if (submitHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userCreationHandler");
            throw null;
        }

        Activity creatingActivity = this.activity;
        if (creatingActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }

        // The creating activity's launch intent is passed along with the credentials.
        Intent intent = creatingActivity.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        submitHandler.submitUserCreation(intent, loginViewType);
    }

    @Override
    public final String getToken() {
        return "";
    }

    /**
     * Outside the Google flavor, this presenter leaves the handlers on every call. In the Google
     * flavor it leaves only when registration actually finishes, so there it stays registered
     * while waiting for the sync.
     */
    public final void finishRegistration() {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("RC oUAWI");
        if (!Flavor.GOOGLE.isGoogle) {
            UserCreationHandler handler = userCreationHandler;
            if (handler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userCreationHandler");
                throw null;
            }

            handler.handlers.remove(this);
        }

        RegistrationActivity registrationActivity;
        // In the waiting case, pending and syncPending are set so that onSyncCompleted calls back
        // here, and the activity is not finished.
        if (!syncCompleted.get()) {
            pending = true;
            syncPending.set(true);
            registrationActivity = viewPresenter;
            if (registrationActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("registrationViewPresenter");
                throw null;
            }

            registrationActivity.showScreen(RegistrationStep.PLEASE_WAIT_FOR_SYNC);
        } else {
            registrationActivity = activity;
            if (registrationActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }

            if (Flavor.GOOGLE.isGoogle) {
                UserCreationHandler handler = userCreationHandler;
                if (handler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userCreationHandler");
                    throw null;
                }

                handler.handlers.remove(this);
            }

            registrationActivity.trackGoogleEvent(new FirebaseEvent("registration_finished", new EventContextData("r_finish", "reg.third.step"), null, 24), false, EventCategory.REGISTRATION);
            // -1 is Activity.RESULT_OK, so the caller receives a success result before the
            // activity closes.
            registrationActivity.setResult(-1);
            registrationActivity.finish();
        }

    }

    /**
     * The explanation screen appears only on the first request; every later request goes straight
     * to credential submission, since the flag is never reset here.
     */
    public final void onRequestContactPermission() {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("RC oURTGP");
        RegistrationActivity presenterActivity;
        if (!contactPermissionShown) {
            contactPermissionShown = true;
            presenterActivity = viewPresenter;
            if (presenterActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("registrationViewPresenter");
                throw null;
            }

            presenterActivity.showScreen(RegistrationStep.CONTACT_PERMISSION_EXPLANATION);
        } else {
            presenterActivity = viewPresenter;
            if (presenterActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("registrationViewPresenter");
                throw null;
            }

            presenterActivity.showScreen(RegistrationStep.SUBMIT_CREDENTIALS);
        }

    }

    /**
     * Runs a ClientConfigJob for the e-mail through the context service's job executor, showing
     * progress on the holder's activity. The result goes to a JobResultHandler built on the same
     * holder.
     */
    public final void sendEmailCode(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("RC oURPC");
        RegistrationHolder holder = activityHolder;
        ServiceBoundActivity serviceActivity = holder.activity;
        if (serviceActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        NaviServiceBase service = serviceActivity.getContextService();
        // When the activity has no context service, the method returns without running a job or
        // showing an error.
        if (service != null) {
            ClientConfig config = service.contextProvider.getConfig();
            ClientConfigJob clientConfigJob = new ClientConfigJob(config, email);
            RegistrationActivity callbackActivity = holder.activity;
            if (callbackActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            JobResultHandler assessmentFeedbackAdapter = new JobResultHandler(holder, callbackActivity, 1);
            RegistrationActivity progressActivity = holder.activity;
            if (progressActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            JobExecutor jobExecutor = service.jobExecutor;
            // The progress text comes from a string resource looked up through the executor's
            // context.
            jobExecutor.runJobWithProgress(assessmentFeedbackAdapter, clientConfigJob, null, jobExecutor.context.getString(2131953274), progressActivity, 0L);
            return;
        }
    }

    /**
     * Clears all three error fields so no earlier message stays visible, then marks submit as in
     * progress before the attempt starts.
     */
    public final void onSubmitData(String email, String password) {
        Intrinsics.checkNotNullParameter(email, "email");
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("RC oUSD");
        this.emailError.set(null);
        this.codeError.set(null);
        this.errorMessage.set(null);
        this.submitting.set(true);
        this.pending = true;
        this.startUserCreation(1, email, password);
    }

    @Override
    public final ObservableBoolean getObservableList() {
        throw null;
    }

    @Override
    public final int getCount() {
        return 0;
    }

    /** The error message field, under the name the observable contract uses (as getErrorMessage). */
    @Override
    public final ObservableField getObservableMap() {
        return this.errorMessage;
    }

    /** The registration's current message: the error shown on the form, or null when there is none. */
    @Override
    public final String getMessage() {
        Object message = this.errorMessage.get();
        return message != null ? message.toString() : null;
    }

    /** A registration result through the shared callbacks: handled as onRegistrationSucceeded. */
    @Override
    public final void onResult(RegistrationSucceedData result) {
        onRegistrationSucceeded(result);
    }

    /** A failed registration through the shared callbacks: handled as onSubmitFailed. */
    @Override
    public final void onError(String error) {
        onSubmitFailed(error);
    }

    /**
     * The registration attempt was cancelled: the form stops showing progress and accepts a new
     * submit; no error is shown.
     */
    @Override
    public final void onCancelled() {
        this.submitting.set(false);
        this.pending = false;
    }

    /** The welcome notice shown on the registration header; null when there is none. */
    public final Notice getNotice() {
        return this.welcomeData;
    }

    /** Closes the registration screen (its dismiss button, and before opening a help link). */
    public final void dismiss() {
        // With no activity set, the call does nothing instead of throwing.
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Same as {@link #dismiss}: a help entry without a link closes the registration screen
     * (RegistrationBaseActivity.onHelpEntryClicked).
     */
    public final void dispose() {
        dismiss();
    }

    /** The primary social-login button: Facebook. */
    public final void onPrimaryButtonClick() {
        startFacebookRegistration();
    }

    /** The secondary social-login button: Google. */
    public final void onSecondaryButtonClick() {
        startGoogleRegistration();
    }
}

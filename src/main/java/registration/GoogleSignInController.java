/*
 * Runs a Google sign-in that asks for the account's email and hands the result to registration.
 * onActivityReady must run first: it stores the activity and builds the sign-in client, and
 * onEvent throws if either is still unset. onEvent keeps the focus notifier and launches the
 * sign-in intent under request code 7936, which onStep later receives together with the result. A
 * found email clears the presenter's social-login flag and starts user creation. A missing email,
 * or an API failure other than cancel or in-progress, is reported through notifyFailure, and any
 * other step code is ignored.
 */
package registration;

import android.content.Intent;

import result.ActivityResult;

import app.permission.ServiceBoundActivity;
import app.registration.callbacks.RegistrationListener;
import app.registration.callbacks.ResultListener;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.welrira.registration.RegistrationActivity;
import kotlin.jvm.internal.Intrinsics;
import listeners.FocusNotifier;
import registration.ui.RegistrationPresenter;

public final class GoogleSignInController implements ResultListener, RegistrationListener {

    public static final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(GoogleSignInController.class);
    /**
     * Set by onEvent before the intent launches and read back when the result arrives; null until
     * the first onEvent.
     */
    public FocusNotifier callback;
    /**
     * Built in onActivityReady; onEvent throws while it is still null.
     */
    public GoogleSignInClient googleSignInClient;

    public RegistrationActivity activity;


    @Override public final void onStep(int step, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(activityResult, "activityResult");

        switch (step) {
            // request code used when launching the Google sign-in intent
            case 7936:
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(activityResult.data);
                try {
                    // getResult rethrows a failed sign-in as ApiException, which the catch below
                    // turns into a branch on the status code.
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    String email = account != null ? account.getEmail() : null;
                    if (email != null) {
                        FocusNotifier callbacks = this.callback;
                        if (callbacks != null) {
                            // The notifier's target is cast to RegistrationPresenter, so a
                            // notifier aimed at another type fails here with ClassCastException.
                            RegistrationPresenter registrationPresenter = (RegistrationPresenter) callbacks.target;
                            // The flag is cleared before user creation starts with the notifier's
                            // provider and the account email; the third argument is passed as
                            // null.
                            registrationPresenter.socialLoginInProgress.set(false);
                            registrationPresenter.startUserCreation(callbacks.provider, email, null);
                        } else {
                            return;
                        }
                        return;
                    }
                    // Reached when the account or its email is null; the failure is reported with
                    // no status code.
                    if (callback != null) {
                        FocusNotifier registrationCallbacks = this.callback;
                        registrationCallbacks.notifyFailure(null);
                    }
                    break;

                } catch (ApiException e) {
                    int statusCode = e.getStatusCode();
                    // The message joins the numeric code with the library's readable name for it.
                    String message = "signInResult:failed code= " + statusCode + " " + GoogleSignInStatusCodes.getStatusCodeString(statusCode);
                    log.error(message, e);
                    switch (statusCode) {
                        // A cancel only clears the social-login flag; no failure is reported.
                        case GoogleSignInStatusCodes.SIGN_IN_CANCELLED:
                            FocusNotifier callbacks = this.callback;
                            if (callbacks != null) {
                                RegistrationPresenter registrationPresenter = (RegistrationPresenter) callbacks.target;
                                registrationPresenter.socialLoginInProgress.set(false);
                            }
                            break;
                        // Another sign-in is already running, so this result changes no state.
                        case GoogleSignInStatusCodes.SIGN_IN_CURRENTLY_IN_PROGRESS:
                            break;
                        // Every other code goes to notifyFailure as an integer.
                        default:
                            FocusNotifier registrationCallbacks = this.callback;
                            if (registrationCallbacks != null) {
                                registrationCallbacks.notifyFailure(e.getStatusCode());
                            }
                            break;
                    }
                }
        }
    }

    /**
     * Requests the email on top of the default sign-in options; the null branch below is reached
     * only if a null activity was passed in.
     */
    @Override public final void onActivityReady(RegistrationActivity activity) {
        this.activity = activity;
        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        builder.requestEmail();
        GoogleSignInOptions gso = builder.build();
        RegistrationActivity appCompatActivity = this.activity;
        if (appCompatActivity != null) {
            googleSignInClient = GoogleSignIn.getClient(appCompatActivity, gso);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
    }

    /**
     * Throws if onActivityReady has not run; the result comes back through onStep with the same
     * request code.
     */
    @Override public final void onEvent(FocusNotifier callback) {
        this.callback = callback;
        GoogleSignInClient googleSignInClient = this.googleSignInClient;
        if (googleSignInClient != null) {
            Intent signInIntent = googleSignInClient.getSignInIntent();
            ServiceBoundActivity serviceBoundActivity = this.activity;
            if (serviceBoundActivity != null) {
                serviceBoundActivity.deliverResult(7936, signInIntent);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
        }
        else {
            Intrinsics.throwUninitializedPropertyAccessException("googleSignInClient");
            throw null;
        }
    }
}

/*
 * Abstract registration activity with payment support that owns a UserCreationHandler presenter,
 * created in onCreate with the activity added as one of its handlers. onResult stores the user id,
 * pass, message and result intent, and onSaveInstanceState keeps the id, pass and intent across
 * recreation. Cancellation, a declined prompt, a payment failure and request 773 all end in
 * finishRegistration, which sets RESULT_OK and sends POST_REGISTRATION. Pending jobs go to both
 * the activity and the presenter when the service binds, and both hosts are unregistered in
 * onPause; subclasses supply startRegistration.
 */
package app.dialog2;

import result.ActivityResult;

import app.analytics.EventTrackingEvent;

import app.analytics2.FirebaseEvent;

import app.callbacks.JobCallback;

import app.core2.ServiceAction;

import widgets.UiComponents;

import app.debug.DebugLog;

import app.jobs.JobExecutor;
import app.jobs.JobListener;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import app.model.NetworkType;
import app.model.SmsServicePackage;

import app.permission.PaymentSupportedActivity;

import registration.RegistrationCallbacks;
import registration.UserCreationHandler;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;

import app.user.dependencies.UserCreationDependencies;

import app.util.match.RegistrationInfo;
import app.util.match.RegistrationSucceedData;

import app.view.ViewUtils;

import account.sync.CancellableTask;
import account.sync.EmptyJob;
import account.sync.TimeoutRequest;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.welrira.R;
import com.welrira.registration.RegistrationActivity;
import com.welrira.services.context.ContextService;
import com.welrira.ui.activity.core.RegistrationServiceDetailsActivity;

public abstract class PaymentRegistrationActivity extends PaymentSupportedActivity implements RegistrationInfo, RegistrationCallbacks {
    public static final int REQUEST_NONE = 0;
    /**
     * Set by onResult; Callback kind 0 shows it in an alert when it has text, before registration
     * finishes.
     */
    public String message;
    public UserCreationHandler presenter;
    public Intent registrationIntent;
    public String userId;
    public String userPass;

    @Override
    public final JobListener findListener(final CancellableTask cancellableTask) {
        // An EmptyJob is answered by JobCallback kind 2 and a TimeoutRequest by Callback kind 0;
        // any other task falls back to the parent's lookup.
        if (cancellableTask instanceof EmptyJob) {
            return new JobCallback(this, 2);
        }
        if (cancellableTask instanceof TimeoutRequest) {
            return new Callback(this, 0);
        }
        return super.findListener(cancellableTask);
    }

    @Override
    public final Class getDetailsActivityClass() {
        return RegistrationServiceDetailsActivity.class;
    }

    @Override
    public final String getMessage() {
        // getMessage always returns null, independent of the message field that onResult fills;
        // getToken below is null as well.
        return null;
    }

    @Override
    public final String getToken() {
        return null;
    }

    @Override
    public final void onAutoPromptAccepted() {
        super.onAutoPromptAccepted();
        Bundle bundle = new Bundle();
        NetworkType networkType = this.appSession.currentNetworkType();
        // With no current network type the siec entry is still put, with a null value, rather than
        // left out.
        bundle.putString("siec", networkType != null ? networkType.name() : null);
        dispatchEvent(new FirebaseEvent("accept_try", null, bundle, 20));
    }

    @Override
    public final void onCancelled() {
        finishRegistration();
    }

    @Override
    public final void onError(String s) {
        // The custom layout is inflated and styled on every call, but it is shown only below API
        // 30; from API 30 a plain text toast carries the same string. Duration 1 is
        // Toast.LENGTH_LONG.
        final View inflate = LayoutInflater.from(this).inflate(R.layout.toast_mm_check, null);
        final TextView textView = (TextView)inflate.findViewById(R.id.text);
        ViewUtils.styleText(textView);
        textView.setText(s);
        Toast toast;
        if (Build.VERSION.SDK_INT >= 30) {
            toast = Toast.makeText(this, s, 1);
        }
        else {
            toast = new Toast(this);
            toast.setDuration(1);
            toast.setView(inflate);
        }
        toast.show();
    }

    @Override
    public final void onPromptDeclined() {
        super.onPromptDeclined();
        finishRegistration();
    }

    /**
     * Unlike onCancelled, this callback does nothing, so registration is not finished here.
     */
    @Override
    public final void onRegistrationCancelled() {
    }

    @Override
    public final void onResult(final RegistrationSucceedData registrationSucceedData) {
        // Only stores the result; nothing is shown or finished until Callback kind 0 or another
        // exit path runs.
        this.userId = registrationSucceedData.userId;
        this.userPass = registrationSucceedData.userPass;
        this.message = registrationSucceedData.registrationMessage;
        this.registrationIntent = registrationSucceedData.resultIntent;
    }

    @Override
    public void showPaymentFailure(final SmsServicePackage smsServicePackage, final Integer n, final String s, final boolean b) {
        super.showPaymentFailure(smsServicePackage, n, s, b);
        this.finishRegistration();
    }

    @Override
    public final int getCount() {
        return 0;
    }

    public final void finishRegistration() {
        // -1 is Activity.RESULT_OK; the activity is not finished here.
        this.setResult(-1);
        ServiceAction.POST_REGISTRATION.send(this);
    }

    @Override
    public void handleActivityResult(final ContextService contextService, final int n, final ActivityResult activityResult) {
        // Java matches case labels by value, so default being written first does not shadow 772,
        // 773 or 774.
        switch (n) {
            default: {
                super.handleActivityResult(contextService, n, activityResult);
                break;
            }
            case 772: {
                // Only result codes -1 (RESULT_OK), 0 (RESULT_CANCELED) and 3 go on to user
                // creation; any other, for example 1, finishes the activity with no tracking
                // event.
                if (activityResult.getResultCode() != -1 && activityResult.getResultCode() != 0 && activityResult.getResultCode() != 3) {
                    this.finish();
                    return;
                }
                // User creation is resubmitted with the intent that launched this activity, then
                // an event with category 19 and action 43 is sent.
                this.presenter.submitUserCreation(this.getIntent(), null);
                ((EventTrackingEvent)((EventTrackingEvent)new EventTrackingEvent().applyCategory(19)).applyAction(43)).send();
                return;
            }
            case 773: {
                this.finishRegistration();
                return;
            }
            case 774: {
                // 774 is consumed without calling the parent, unlike unknown request codes.
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        final ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("ARSA oBP");
        ((EventTrackingEvent)((EventTrackingEvent)((EventTrackingEvent)new EventTrackingEvent().applyCategory(19)).applyAction(39)).applyLabel(52)).send();
        super.onBackPressed();
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Every concrete subclass must be a RegistrationActivity; any other fails with
        // ClassCastException during creation.
        final RegistrationActivity registrationActivity = (RegistrationActivity)this;
        this.presenter = new UserCreationHandler(registrationActivity, registrationActivity.preferences, registrationActivity.persistentPreferences, registrationActivity.getRegistrationPresenter(), registrationActivity, registrationActivity.networkInfoProvider, (UserCreationDependencies)registrationActivity.lazyDependencies.getValue());
        // Being registered lets Callback kind 1 reach this activity's onCancelled; onDestroy
        // removes it again.
        this.presenter.handlers.add(this);
    }

    @Override
    public void onDestroy() {
        this.presenter.handlers.remove(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onServiceBound, which dispatches pending jobs to the same two hosts; with no
        // executor both steps are skipped.
        final JobExecutor requestExecutor = this.requestExecutor;
        if (requestExecutor != null) {
            requestExecutor.unregisterHost(this);
            requestExecutor.unregisterHost(this.presenter);
        }
    }

    @Override
    public final void onRestoreInstanceState(final Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        this.userId = bundle.getString("state.id");
        this.userPass = bundle.getString("state.pass");
        this.registrationIntent = (Intent)UiComponents.getParcelableCompat(bundle, "reg.intent", Intent.class);
    }

    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("state.id", this.userId);
        bundle.putString("state.pass", this.userPass);
        bundle.putParcelable("reg.intent", this.registrationIntent);
    }

    @Override
    public final void onServiceBound(final ContextService contextService, final boolean b) {
        super.onServiceBound(contextService, b);
        // Every bind sets GCM_FORCE_REGISTRATION to true through putBooleanLazy before any pending
        // jobs are dispatched.
        new PackagePreferenceStore(this).putBooleanLazy(SettingKey2.GCM_FORCE_REGISTRATION, true);
        final JobExecutor requestExecutor = this.requestExecutor;
        if (requestExecutor != null) {
            requestExecutor.dispatchPendingJobs(this, false);
            requestExecutor.dispatchPendingJobs(this.presenter, false);
        }
    }

    @Override
    public final void restartJob(final String s, final boolean b, final CancellableTask cancellableTask) {
    }

    /**
     * Redeclared abstract, so each concrete subclass must implement it.
     */
    @Override
    public abstract void startRegistration();
}

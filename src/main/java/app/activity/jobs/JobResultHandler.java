/*
 * Receives the outcome of one submitted job and applies it to its target object, with kind
 * choosing both the target's type and the reaction. Kind 0 serves a BaseActivityJobHandler, kind 1
 * a password reminder for a RegistrationHolder, kind 2 a user creation for a UserCreationHandler,
 * and other kinds a ConsentDialogController. For kind 0 and the consents kinds, the reaction is
 * wrapped in a step that waits until a screen or fragment is attached; kinds 1 and 2 act at once.
 * Failures the target does not take over reach the base class's default error handling through
 * superOnError.
 */
package app.activity.jobs;

import app.analytics.EventTrackingEvent;

import app.badge.NaviMessageBadge;

import app.flow.BuildFlags;

import app.chunk.DataChunk;

import widgets.UiComponents;

import app.compose.ActionRunner;

import consent.ConsentDialogController;

import app.core2.RegistrationStore;

import debug.DebugLog;

import jobs.ActivityHelper;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import app.menu.PurchaseMessage;

import messages.ResourceException;

import app.model.NaviMessageList;
import app.model.Notice;
import app.model.PackageOffer;

import app.navigation.DeferredAction;

import app.permission.BaseContextWrapper;
import app.permission.ServiceBoundActivity;

import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PrefKey;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;

import registration.RegistrationCallbacks;
import registration.RegistrationHolder;
import registration.RegistrationLambda;
import registration.UserCreationHandler;

import registration.ui.RegistrationPresenter;
import registration.ui.RegistrationStep;

import app.util.match.RegistrationSucceedData;

import app.support.DateFormatter;
import app.support.ParcelableChunk;

import account.sync.AbstractRequest;
import account.sync.CancellableTask;
import account.sync.ClientConfigJob;
import account.sync.ConsentsRequest;
import account.sync.SynchronizationJob;
import account.sync.TimeoutRequest;

import tracking.TrackingDefaults;

import app.net.transport.Packet;

import com.welrira.net.protocol.response.AbstractResponse;
import com.welrira.net.protocol.response.AuthorizationResponse;
import com.welrira.net.protocol.response.ConsentsResponse;
import com.welrira.net.protocol.response.PasswordReminderResponse;
import com.welrira.registration.RegistrationActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class JobResultHandler extends BaseContextWrapper {
    /**
     * Set at construction and never changed. Each callback switches on it and casts target to
     * match, so a kind paired with the wrong target fails with a ClassCastException.
     */
    public final int kind;
    public final Object target;

    public JobResultHandler(Object obj, Context context, int i) {
        super(context, false);
        this.kind = i;
        this.target = obj;
    }

    // Reports a failed consents request through the default error handling and closes the host screen.
    public static void handleConsentsError(JobResultHandler handler, ConsentsRequest job, ResourceException e, ConsentDialogController controller) {
        // superOnError is used rather than onError, because this handler's own onError would
        // dispatch by kind again.
        handler.superOnError(job, e);
        ServiceBoundActivity host = controller.fragment;
        if (host != null) {
            ActivityHelper.finishSafely(host);
        }
    }

    /** The same as handleJobError, under the name the deferred failure action (DeferredAction 4) calls. */
    public static void runFallback(BaseActivityJobHandler owner, AbstractRequest job, ResourceException e, JobResultHandler handler) {
        handleJobError(owner, job, e, handler);
    }

    /** The same as handleConsentsError, under the name the deferred consents action (DeferredAction 6) calls. */
    public static void finishJob(JobResultHandler handler, ConsentsRequest job, ResourceException e, ConsentDialogController controller) {
        handleConsentsError(handler, job, e, controller);
    }

    // Falls back to the default error handling when the owner does not handle the failure itself.
    public static void handleJobError(BaseActivityJobHandler owner, AbstractRequest job, ResourceException e, JobResultHandler handler) {
        // The owner gets the first say. Only a false return adds the default handling, so an owner
        // that returns true takes full charge of the failure.
        if (!owner.onJobFailed(job, e)) {
            handler.superOnError(job, e);
        }
    }

    @Override
    public void onCancelled(CancellableTask job) {
        // Only kinds 0 and 3 react to cancellation; all other kinds ignore it.
        switch (this.kind) {
            case 0: {
                AbstractRequest job2 = (AbstractRequest) job;
                Intrinsics.checkNotNullParameter(job2, "job");
                BaseActivityJobHandler baseActivityJobHandler = (BaseActivityJobHandler) this.target;
                // Deferred until a screen is attached, so a cancellation that arrives while no
                // screen is attached still runs later, unless another deferred step replaces it.
                baseActivityJobHandler.runWhenAttached(new ActionRunner(this, job2, baseActivityJobHandler));
                return;
            }
            case 3: {
                ConsentsRequest consentsRequest = (ConsentsRequest) job;
                ConsentDialogController controller = (ConsentDialogController) this.target;
                RegistrationLambda registrationLambda = new RegistrationLambda(this, consentsRequest, controller);
                // Works like runWhenAttached, using the controller's single pendingAction slot:
                // the step runs now if a fragment is attached, else it is parked and replaces any
                // step parked earlier.
                if (controller.fragment == null) {
                    controller.pendingAction = registrationLambda;
                } else {
                    registrationLambda.invoke();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onValue(CancellableTask job, Object obj) {
        // Kinds 0 to 2 are listed; every other kind, including 3, takes the consents branch at the
        // end.
        switch (this.kind) {
            case 0: {
                AbstractRequest job2 = (AbstractRequest) job;
                AbstractResponse result = (AbstractResponse) obj;
                Intrinsics.checkNotNullParameter(job2, "job");
                Intrinsics.checkNotNullParameter(result, "result");
                BaseActivityJobHandler baseActivityJobHandler = (BaseActivityJobHandler) this.target;
                // The response is wrapped with action code 20 and waits for an attached screen,
                // like the other kind-0 outcomes.
                baseActivityJobHandler.runWhenAttached(new ActionRunner(20, baseActivityJobHandler, result));
                return;
            }
            case 1: {
                ClientConfigJob clientConfigJob = (ClientConfigJob) job;
                PasswordReminderResponse result2 = (PasswordReminderResponse) obj;
                Intrinsics.checkNotNullParameter(clientConfigJob, "job");
                Intrinsics.checkNotNullParameter(result2, "result");
                // Both the presenter and its view presenter must already be set. If either is
                // missing, an uninitialized-property exception is thrown instead of showing the
                // step.
                RegistrationPresenter onPasswordRemindedListenerOwner = ((RegistrationHolder) this.target).account;
                if (onPasswordRemindedListenerOwner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onPasswordRemindedListener");
                    throw null;
                }
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.log("RC oPRS");
                RegistrationActivity activity = onPasswordRemindedListenerOwner.viewPresenter;
                if (activity != null) {
                    // A successful reminder moves the registration screen to the password reminder
                    // step.
                    activity.showScreen(RegistrationStep.PASSWORD_REMINDER);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("registrationViewPresenter");
                    throw null;
                }
            }
            case 2: {
                TimeoutRequest job3 = (TimeoutRequest) job;
                Packet response = (AuthorizationResponse) obj;
                Intrinsics.checkNotNullParameter(job3, "job");
                // A null response, or a failure to save the registration, leaves this null. That
                // leads to the error path after the labeled block.
                RegistrationSucceedData registrationSucceedData = null;
                // Leaving this block early with break buildResult skips the rest of the success
                // work but still reaches the null check below.
                buildResult:
                if (response != null) {
                    UserCreationHandler scheduler = (UserCreationHandler) this.target;
                    scheduler.getClass();
                    Intent resultIntent = new Intent();
                    String str = job3.tag;
                    // The request's tag, when present, is kept as the registration email.
                    if (str != null) {
                        scheduler.persistentPreferences.putString2(PrefKey.REGISTRATION_EMAIL, str);
                    }
                    int i = job3.timeout;
                    // Zero means no source is recorded. The values 1 to 6 map to a source name
                    // (for example, 3 gives FACEBOOK), and any other value throws.
                    if (i != 0) {
                        PreferenceStore store = scheduler.persistentPreferences;
                        PrefKey sourceKey = PrefKey.REGISTRATION_EMAIL_SOURCE;
                        String source;
                        switch (i) {
                            case 1:
                                source = "USER";
                                break;
                            case 2:
                                source = "GOOGLE";
                                break;
                            case 3:
                                source = "FACEBOOK";
                                break;
                            case 4:
                                source = "OTHER";
                                break;
                            case 5:
                                source = "APPLE_PLAIN";
                                break;
                            case 6:
                                source = "APPLE_RELAY";
                                break;
                            default:
                                throw null;
                        }
                        store.putString2(sourceKey, source);
                    }
                    // id, pass and cert come from the response root. id and pass go into the
                    // result data, and id and cert go into the registration store.
                    String str2 = (String) response.getRootChunk().values.get("id");
                    String str3 = (String) response.getRootChunk().values.get("pass");
                    String str4 = (String) response.getRootChunk().values.get("cert");
                    // The new id is compared with the stored one before it is overwritten. A
                    // stored id equal to the received one gives b true, which keeps user data,
                    // messages and point tags. A different id flags both resets, removes the tags
                    // and empties the message badge.
                    boolean b = Intrinsics.areEqual(str2, scheduler.persistentPreferences.getString(PrefKey.REGISTRATION_ID));
                    scheduler.preferences.putBoolean2(SettingKey2.SHOULD_RESET_USER_DATA, !b);
                    scheduler.preferences.putBoolean2(SettingKey2.SHOULD_RESET_NAVIMESSAGES, !b);
                    if (!b) {
                        scheduler.preferences.removeValue(SettingKey2.USER_POINT_TAGS);
                        NaviMessageBadge badge = scheduler.appConfig.appData.serverMessages;
                        badge.getClass();
                        badge.messages = NaviMessageList.EMPTY;
                        badge.onResetNotifications();
                    }
                    // Written only after the comparison above, which must read the previous id.
                    scheduler.persistentPreferences.putString2(PrefKey.REGISTRATION_ID, str2);
                    RegistrationStore deviceInfo = scheduler.deviceInfo;
                    // The old registration is dropped first. The new identity is then filled in
                    // under the store's lock, so all four fields change together for anyone else
                    // using that lock.
                    deviceInfo.unregister(false);
                    synchronized (deviceInfo.lock) {
                        deviceInfo.certificate = str4;
                        deviceInfo.identifier = str2;
                        deviceInfo.registered = true;
                        deviceInfo.active = true;
                        // The certificate is masked in the log: a present one shows as ***, an
                        // absent one as null.
                        String message = "RM rN t: " + deviceInfo + ", i: " + str2 + ", c: " + (str4 != null ? "***" : null)
                                + ", rST: false, sT: " + DateFormatter.format(10);
                        deviceInfo.logger.log(UiComponents.buildNetworkLogEvent(message));
                        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                        DebugLog.log(message);
                    }
                    // If saving fails, the registration is undone with unregister(true) and the
                    // block is left. The callbacks then get the error message instead of a result.
                    try {
                        deviceInfo.saveRegistration();
                    } catch (Exception e) {
                        String message = "RM rN t: " + deviceInfo + ", e: " + e;
                        deviceInfo.logger.log(UiComponents.buildNetworkLogEvent(message));
                        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                        DebugLog.log(message);
                        deviceInfo.unregister(true);
                        break buildResult;
                    }
                    RegistrationActivity callerActivity = scheduler.callerActivity;
                    // The completion event is logged only when the calling screen is valid and the
                    // analytics preference is on. Creating callbacks also needs the isGoogleOnly
                    // build flag.
                    if (callerActivity.isValid()) {
                        boolean analyticsEnabled = new AppPreferenceStore(callerActivity).getBoolean(PrefKey.FACEBOOK_ANALYTICS_ENABLED);
                        boolean enabled = false;
                        if (callerActivity.isValid() && analyticsEnabled) {
                            enabled = true;
                        }
                        boolean createCallbacks = BuildFlags.isGoogleOnly && enabled;
                        AppEventsLogger logger = null;
                        // SDK debug output is switched off before any initialization in this
                        // branch.
                        FacebookSdk.setIsDebugEnabled(false);
                        if (enabled) {
                            FacebookSdk.sdkInitialize(callerActivity.getApplicationContext());
                            logger = AppEventsLogger.newLogger(callerActivity);
                        }
                        if (createCallbacks) {
                            CallbackManager.Factory.create();
                        }
                        // The event bundle is built even when no logger exists; in that case
                        // nothing is sent.
                        Bundle bundle = new Bundle();
                        bundle.putString("fb_success", "1");
                        bundle.putString("fb_currency", "PLN");
                        if (logger != null) {
                            logger.logEvent("fb_mobile_complete_registration", 0.0d, bundle);
                        }
                    }
                    DebugLog.log("UCH hSPAR");
                    // A new account starts with the what's-new dialog off and a startup count of
                    // 1. On Play builds, the first nickname prompt is also marked as not shown.
                    scheduler.preferences.putBoolean2(SettingKey2.SHOW_WHATS_NEW_DIALOG, false);
                    scheduler.persistentPreferences.putInt2(PrefKey.APP_STARTUP_COUNT, 1);
                    if (BuildFlags.isPlay) {
                        scheduler.persistentPreferences.putBoolean2(PrefKey.FIRST_NICKNAME_PROMPT_SHOWN, false);
                    }
                    Boolean bool = (Boolean) response.getRootChunk().values.get("confirmation.email.sent");
                    // The verify-email flag changes only when the response carries the key.
                    if (bool != null) {
                        scheduler.preferences.putBoolean2(SettingKey2.SHOW_VERIFY_EMAIL_DIALOG, bool.booleanValue());
                    }
                    resultIntent.putExtra("result.email_entered", true);
                    Boolean bool2 = (Boolean) response.getRootChunk().values.get("user.info.mm.buy");
                    // A missing purchase flag is read as false.
                    resultIntent.putExtra("post.email.data", new PurchaseMessage((String) response.getRootChunk().values.get("user.info.mm.msg"), bool2 != null && bool2.booleanValue()));
                    DataChunk dataChunk = (DataChunk) response.getRootChunk().values.get("greeting.data");
                    // greeting.data yields the Notice for the result data here, and further down
                    // the extra.message on the intent. Both are null when the key is absent.
                    Notice greeting = dataChunk != null ? new Notice(dataChunk, 1) : null;
                    SettingKey2 key = SettingKey2.AUTH_TOKEN_SET;
                    // The stored auth token value is read and then removed. checkNotNull below
                    // throws if it was never set, after all the preference changes above have
                    // already been written.
                    String userIdentifier = scheduler.preferences.getString(key);
                    scheduler.preferences.removeValue(key);
                    DataChunk dataChunk2 = (DataChunk) response.getRootChunk().values.get("greeting.data");
                    Notice notice = null;
                    if (dataChunk2 != null) {
                        notice = new Notice(dataChunk2, 1);
                    }
                    if (notice != null) {
                        resultIntent.putExtra("extra.message", ParcelableChunk.wrap(notice));
                    }
                    // user.info.msg and available.pkgs complete the result data. How a missing
                    // package block is handled depends on PackageOffer.parse.
                    String userMessage = (String) response.getRootChunk().values.get("user.info.msg");
                    PackageOffer packageOffer = PackageOffer.parse((DataChunk) response.getRootChunk().values.get("available.pkgs"));
                    Intrinsics.checkNotNull(userIdentifier);
                    registrationSucceedData = new RegistrationSucceedData(str2, str3, userMessage, packageOffer, userIdentifier, resultIntent, greeting);
                }
                // pendingResult is stored before the loop, so every callback reads the same result
                // from the scheduler.
                if (registrationSucceedData != null) {
                    UserCreationHandler registrationEmailConfirmPage = (UserCreationHandler) this.target;
                    registrationEmailConfirmPage.getClass();
                    registrationEmailConfirmPage.pendingResult = registrationSucceedData;
                    UserCreationHandler scheduler2 = (UserCreationHandler) this.target;
                    Iterator it = scheduler2.handlers.iterator();
                    while (it.hasNext()) {
                        RegistrationCallbacks callbacks = (RegistrationCallbacks) it.next();
                        RegistrationSucceedData pendingResult = scheduler2.pendingResult;
                        if (pendingResult != null) {
                            callbacks.onResult(pendingResult);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("results");
                            throw null;
                        }
                    }
                    // After the callbacks, a synchronization job hosted by the scheduler is
                    // submitted and a tracking event is sent.
                    SynchronizationJob synchronizationJob = new SynchronizationJob(scheduler2.appConfig);
                    scheduler2.jobScheduler.submitHostedJob(synchronizationJob, scheduler2);
                    int trackingFlag = TrackingDefaults.FLAG;
                    ((EventTrackingEvent) ((EventTrackingEvent) new EventTrackingEvent().applyCategory(19)).applyAction(40)).send();
                    return;
                }
                // Failure path: every callback gets the same localized error string, with no
                // detail of the cause.
                UserCreationHandler registrationEmailConfirmPage2 = (UserCreationHandler) this.target;
                for (RegistrationCallbacks callbacks2 : registrationEmailConfirmPage2.handlers) {
                    String string = registrationEmailConfirmPage2.context.getString(2131952082);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    callbacks2.onError(string);
                }
                return;
            }
            default: {
                ConsentsRequest consentsRequest = (ConsentsRequest) job;
                ConsentsResponse consentsResponse = (ConsentsResponse) obj;
                ConsentDialogController controller = (ConsentDialogController) this.target;
                // The consents response is wrapped with code 3 and either runs at once or is
                // parked on the controller, as in onCancelled.
                RegistrationLambda registrationLambda = new RegistrationLambda(3, consentsResponse, controller);
                if (controller.fragment == null) {
                    controller.pendingAction = registrationLambda;
                } else {
                    registrationLambda.invoke();
                }
                return;
            }
        }
    }

    @Override
    public final void onError(CancellableTask job, ResourceException e) {
        Object obj = this.target;
        // As in onValue, every kind other than 0 to 2 is handled as a consents request.
        switch (this.kind) {
            case 0: {
                AbstractRequest job2 = (AbstractRequest) job;
                Intrinsics.checkNotNullParameter(job2, "job");
                BaseActivityJobHandler baseActivityJobHandler = (BaseActivityJobHandler) obj;
                // DeferredAction code 4 later calls runFallback, which asks the owner first and
                // then applies the default handling.
                baseActivityJobHandler.runWhenAttached(new DeferredAction(baseActivityJobHandler, job2, e, this, 4));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((ClientConfigJob) job, "job");
                Intrinsics.checkNotNullParameter(e, "e");
                // Same rule as in onValue: a missing presenter throws before the error is logged
                // or shown.
                RegistrationPresenter onPasswordRemindedListenerOwner = ((RegistrationHolder) obj).account;
                if (onPasswordRemindedListenerOwner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onPasswordRemindedListener");
                    throw null;
                }
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.log("RC oEO " + e);
                onPasswordRemindedListenerOwner.showRegistrationError(e);
                return;
            }
            // Kind 2 failures are not deferred; the callbacks are told directly.
            case 2: {
                TimeoutRequest timeoutRequest = (TimeoutRequest) job;
                Intrinsics.checkNotNullParameter(e, "e");
                UserCreationHandler scheduler = (UserCreationHandler) obj;
                scheduler.getClass();
                // Every registered callback receives the failure through onAuthenticated.
                Iterator it = scheduler.handlers.iterator();
                while (it.hasNext()) {
                    ((RegistrationCallbacks) it.next()).onAuthenticated(e);
                }
                return;
            }
            default: {
                ConsentsRequest request = (ConsentsRequest) job;
                ConsentDialogController consents = (ConsentDialogController) obj;
                // DeferredAction code 6 later calls finishJob. That applies the default handling
                // and finishes the host fragment if there is one.
                DeferredAction deferredAction = new DeferredAction(this, request, e, consents, 6);
                if (consents.fragment == null) {
                    consents.pendingAction = deferredAction;
                    return;
                } else {
                    deferredAction.invoke();
                    return;
                }
            }
        }
    }

    /**
     * Lets the static helpers reach the base class's onError, bypassing this class's per-kind
     * override.
     */
    private void superOnError(CancellableTask job, ResourceException e) {
        super.onError(job, e);
    }
}

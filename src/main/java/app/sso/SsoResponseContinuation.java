/*
 * Runs, as a coroutine body, the hand-over of one SSO sequence response to the screen models in
 * the controller's views set. invoke builds a fresh copy through create and runs invokeSuspend on
 * it at once with Unit, so each call starts from the captured response and controller.
 * invokeSuspend picks a branch by the ordinal of the response's LoginFormType state. Most branches
 * act only on the first view the iterator yields, while the form-error branch walks every view.
 * With no views, each branch falls through and the body returns Unit.
 */
package app.sso;

import analytics.AnalyticsLogger;

import badges.AbstractBadge;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import widgets.UiComponents;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import debug.DebugLog;

import net.quavotia.ErrorWithDataException;
import net.quavotia.FormErrorException;
import net.quavotia.LoginFormType;
import net.quavotia.SsoCallException;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import app.cache.scope.NcsScope;

import app.registration2.RegistrationPresenterBase;

import verification.ScreenModule;
import registration.ui.NonBlankString;

import androidx.databinding.ObservableField;

import com.welrira.analytics.model.AnalyticsEventType;

import java.util.Iterator;

// Hands an SSO sequence response over to the screens registered at the controller.
public final class SsoResponseContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The response being delivered. Its state field holds the LoginFormType that picks the branch,
     * and its class must match that type for the casts below to succeed.
     */
    public final AbstractBadge response;
    /**
     * Source of the views set the response is pushed into.
     */
    public final SsoSequenceController presenter;

    public SsoResponseContinuation(AbstractBadge response, SsoSequenceController presenter, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.response = response;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NcsScope dispatch3 = (NcsScope) obj;
        // A new instance is built for each call rather than running this one.
        SsoResponseContinuation continuation = (SsoResponseContinuation) create(dispatch3, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SsoResponseContinuation(response, presenter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failed Result; through invoke the value is always Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        ReleaseLog externalAccessLog = ReleaseLogHolder.releaseLog;
        AbstractBadge notifySsoSequenceResponse = this.response;
        LoginFormType formType = (LoginFormType) notifySsoSequenceResponse.state;
        DebugLog.log("TSSH  notifySsoSequenceResponse " + formType);
        // Branching uses the enum's declaration order, so inserting or reordering LoginFormType
        // constants changes which branch a response reaches. Ordinal 0 and anything above 6 end in
        // the Unknown response exception.
        int ordinal = formType.ordinal();
        SsoSequenceController controller = presenter;
        switch (ordinal) {
            case 1:
                {
                    Iterator it = controller.views.iterator();
                    // Only the first view is handled here; the rest of the set is not visited.
                    if (it.hasNext()) {
                        ScreenModule screenModule = (ScreenModule) it.next();
                        screenModule.getClass();
                        // The view keeps this response so that a later form error can tell which
                        // form it came from (see the ordinal 5 branch).
                        screenModule.response = notifySsoSequenceResponse;
                        // Ordinal 1 responses are cast to PhoneForm. The error text is the form
                        // error's message, or null when there is no error, which clears any
                        // earlier text.
                        FormErrorException responseBody = ((PhoneForm) notifySsoSequenceResponse).error;
                        String str2;
                        if (responseBody != null) {
                            str2 = responseBody.message;
                        } else {
                            str2 = null;
                        }
                        screenModule.errorText.set(str2);
                        if (str2 != null && str2.length() != 0) {
                            RegistrationPresenterBase.requirePresenter();
                            throw null;
                        }
                        AnalyticsLogger analyticsLogger = screenModule.analytics;
                        analyticsLogger.getClass();
                        AnalyticsLogger.logEvent(analyticsLogger, AnalyticsEventType.SSO_FORM, null, 6);
                        RegistrationPresenterBase.requirePresenter();
                        throw null;
                    }
                    break;
                }
            case 2:
                {
                    Iterator it2 = controller.views.iterator();
                    if (!it2.hasNext()) {
                        break;
                    }
                    ScreenModule screenModule2 = (ScreenModule) it2.next();
                    screenModule2.getClass();
                    // The password form response clears the spinner and any earlier form error
                    // before it is stored.
                    screenModule2.loading.set(false);
                    screenModule2.formError.set(null);
                    screenModule2.response = notifySsoSequenceResponse;
                    PasswordForm passwordForm = (PasswordForm) notifySsoSequenceResponse;
                    RegistrationPresenterBase.requirePresenter();
                    throw null;
                }
            case 3:
                {
                    Iterator it3 = controller.views.iterator();
                    if (!it3.hasNext()) {
                        break;
                    }
                    ScreenModule screenModule3 = (ScreenModule) it3.next();
                    screenModule3.getClass();
                    screenModule3.logger.debug("onSsoSequenceFinished ");
                    screenModule3.response = notifySsoSequenceResponse;
                    // With this flag cleared, updateViews does not start internal user creation
                    // for this view.
                    screenModule3.creatingInternalUser = false;
                    Intrinsics.throwUninitializedPropertyAccessException("internalUserCreationHandler");
                    throw null;
                }
            case 4:
                {
                    Iterator it4 = controller.views.iterator();
                    if (!it4.hasNext()) {
                        break;
                    }
                    ScreenModule screenModule4 = (ScreenModule) it4.next();
                    screenModule4.getClass();
                    String message = ((ErrorWithDataException) notifySsoSequenceResponse).message;
                    String logMessage = "onSsoSequenceFinished " + message;
                    screenModule4.logger.debug(logMessage);
                    // A blank or missing message becomes null, so the view shows no error rather
                    // than an empty one.
                    NonBlankString nonBlankString = NonBlankString.ofNullIfBlank(message);
                    screenModule4.errorMessage.set(nonBlankString);
                    screenModule4.loading.set(false);
                    RegistrationPresenterBase.requirePresenter();
                    throw null;
                }
            case 5:
                // Unlike the other branches, a form error reaches every view, and each view
                // decides where to show it by the form it last received.
                for (ScreenModule screenModule5 : (Iterable<ScreenModule>) controller.views) {
                    FormErrorException formErrorException = (FormErrorException) notifySsoSequenceResponse;
                    screenModule5.getClass();
                    screenModule5.loading.set(false);
                    AbstractBadge abstractBadge = screenModule5.response;
                    ObservableField pVar2 = screenModule5.errorMessage;
                    String str4 = formErrorException.message;
                    // A view with no stored response has no form to attach the message to, so the
                    // message goes to the general error field.
                    if (abstractBadge == null) {
                        pVar2.set(NonBlankString.ofNullIfBlank(str4));
                        continue;
                    }
                    ReleaseLog externalAccessLog2 = ReleaseLogHolder.releaseLog;
                    LoginFormType lastFormType = (LoginFormType) abstractBadge.state;
                    DebugLog.log("TRC oSSFE last=" + lastFormType);
                    // Example: a view whose last response had ordinal 1 (the phone form) gets the
                    // raw message in errorText, the field the phone branch fills. Any type other
                    // than 1 and 2 gets the message wrapped as NonBlankString in errorMessage.
                    int lastOrdinal = lastFormType.ordinal();
                    if (lastOrdinal != 1) {
                        if (lastOrdinal == 2) {
                            RegistrationPresenterBase.requirePresenter();
                            throw null;
                        }
                        pVar2.set(NonBlankString.ofNullIfBlank(str4));
                        continue;
                    }
                    screenModule5.errorText.set(str4);
                }
                break;
            case 6:
                {
                    Iterator it5 = controller.views.iterator();
                    if (!it5.hasNext()) {
                        break;
                    }
                    ScreenModule screenModule6 = (ScreenModule) it5.next();
                    // Ordinal 6 responses are cast to SsoCallException. The view's spinner is
                    // stopped and the message is only logged.
                    SsoCallException ssoCallException = (SsoCallException) notifySsoSequenceResponse;
                    screenModule6.getClass();
                    screenModule6.loading.set(false);
                    String message3 = "onSsoCallException " + ssoCallException.message;
                    screenModule6.logger.debug(message3);
                    RegistrationPresenterBase.requirePresenter();
                    throw null;
                }
            default:
                // Reached for ordinal 0 or any ordinal above 6.
                throw new IllegalStateException("Unknown response");
        }
        // Reached only when a branch broke out. In every branch but 5, that means the views set
        // was empty.
        return Unit.INSTANCE;
    }
}

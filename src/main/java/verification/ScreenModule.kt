package verification

import android.content.Context
import android.net.ConnectivityManager
import badges.AbstractBadge
import app.analytics.NetworkCallAdapter
import app.telemetry.contracts.RouteTelemetryContract
import app.core2.RegistrationStore
import app.core2.RoamingMonitor
import debug.DebugLog
import dependencies.BrandSpecificDependenciesPackage
import form.EncodedForm
import form.FormBodyBuilder
import net.quavotia.LoginFormType
import messages.ResourceException
import network.NetworkState
import app.registration2.RegistrationPresenterBase
import request.RequestBuilder
import app.sso.AbstractLoginForm
import app.sso.PasswordForm
import sso.SsoRequestTask
import app.sso.SsoSequenceController
import app.sso.SsoStateHolder
import app.cache.scope.NcsScope
import registration.ui.NonBlankString

/**
 * Every instance adds itself to sessionManager2's view models when constructed.
 */
public class ScreenModule(
    applicationContext: Context,
    val sessionManager2: SsoSequenceController,
    val sessionConfig: SsoStateHolder,
    registrationStore: RegistrationStore,
    roamingMonitor: RoamingMonitor,
    authInterceptor: Pair<*, *>,
    networkCallAdapter: NetworkCallAdapter,
    factory: BrandSpecificDependenciesPackage
) : RegistrationPresenterBase(applicationContext, roamingMonitor, authInterceptor, networkCallAdapter, factory) , RouteTelemetryContract {
    var otpRequested: Boolean = false
    var smsAutoFilled: Boolean = false
    var loginForm: AbstractBadge? = null

    init {
        sessionManager2.viewModels.add(this)
    }

    override fun resendCode() {
        // NOP
    }

    /**
     * SMS codes go through verify, while OTPs are posted directly to the login form.
     */
    public override fun submitSmsCode(smsCode: String) {
        verify(smsCode)
    }

    /**
     * This does nothing until loginForm is set.
     */
    override fun submitOtp(otp: String) {
        val form = loginForm
        if (form != null) {
            val manager = appEnvironment.context.getSystemService("connectivity") as ConnectivityManager
            // Any active network that reports capabilities counts as connected. No active network,
            // or one without capabilities, counts as offline.
            val networkState = if (manager.getNetworkCapabilities(manager.getActiveNetwork()) != null) NetworkState.NETWORK_CONNECTED else NetworkState.NO_NETWORK_AVAILABLE
            when (networkState) {
                NetworkState.NO_NETWORK_AVAILABLE -> {
                    // When offline, the error message is posted and the busy flag is cleared, and
                    // no request is sent.
                    errorMessage.post(NonBlankString.of(context.getString(2131952556)))
                    isBusy.post(false)
                }
                else -> {
                    // Only password forms are submitted. Other form types are silently ignored.
                    if (form.formType == LoginFormType.FORM_PASSWORD) {
                        val passwordForm: AbstractLoginForm = form as PasswordForm
                        val formBuilder = FormBodyBuilder()
                        for ((key, value) in passwordForm.fields) {
                            formBuilder.add(key, value)
                        }
                        // The OTP is added last as the "password" field, after every field copied
                        // from the form.
                        formBuilder.add("password", otp)
                        val requestBuilder = RequestBuilder()
                        requestBuilder.url(passwordForm.url)
                        requestBuilder.method("POST", EncodedForm(formBuilder.names, formBuilder.values))
                        val request = requestBuilder.build()
                        DebugLog.debug("TSSH cSS 1 " + request)
                        // The request runs on the controller's scope, not on this screen's.
                        NcsScope.launch(sessionManager2.scope, null, SsoRequestTask(sessionManager2, request, null), 3)
                    }
                }
            }
        }
    }

    override fun onAuthenticated(jobException: ResourceException) {
        super.onAuthenticated(jobException)
        throw NullPointerException()
    }
}

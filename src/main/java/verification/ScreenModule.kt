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
import okhttp3.FormBody.Builder as FormBodyBuilder
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import net.quavotia.LoginFormType
import messages.ResourceException
import network.NetworkState
import app.registration2.RegistrationPresenterBase
import okhttp3.Request.Builder as RequestBuilder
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
    /**
     * The last response of the SSO sequence handed to this screen: the login form the server asks
     * for next, or an error (SsoResponseContinuation sets it).
     */
    @JvmField var response: AbstractBadge? = null
    var loginForm: AbstractBadge?
        get() = response
        set(value) { response = value }
    /** Error text shown on the login form. */
    @JvmField val errorText = ObservableField<String?>()
    /** The login form's error field under the name the sequence uses when a new form arrives. */
    @JvmField val formError: ObservableField<String?> = errorText
    /** Whether the screen shows progress: the presenter's busy flag. */
    @JvmField val loading: ObservableBoolean = isBusy
    /** Set while the internal user account is being created after the SSO sequence ended. */
    @JvmField var creatingInternalUser: Boolean = false
    /** Set when the sequence asks the user to type the code; cleared once a status text is shown. */
    @JvmField var pendingUserText: Boolean = false
    /** The SSO sequence state this screen shows (the shared state holder). */
    @JvmField val responseState: SsoStateHolder = sessionConfig
    /** Whether the screen shows progress while the sequence runs: the presenter's busy flag. */
    @JvmField val inProgress: ObservableBoolean = isBusy
    /** The status line shown while the sequence waits for the user. */
    @JvmField val statusText = ObservableField<CharSequence?>()

    init {
        sessionManager2.views.add(this)
    }

    override fun resendCode() {
        // NOP
    }

    /**
     * SMS codes go through verify, while OTPs are posted directly to the login form.
     */
    public override fun submitSmsCode(smsCode: String) {
        startVerification(smsCode)
    }

    /**
     * This does nothing until loginForm is set.
     */
    override fun submitOtp(otp: String) {
        val form = loginForm
        if (form != null) {
            val manager = context.getSystemService("connectivity") as ConnectivityManager
            // Any active network that reports capabilities counts as connected. No active network,
            // or one without capabilities, counts as offline.
            val networkState = if (manager.getNetworkCapabilities(manager.getActiveNetwork()) != null) NetworkState.NETWORK_CONNECTED else NetworkState.NO_NETWORK_AVAILABLE
            when (networkState) {
                NetworkState.NO_NETWORK_AVAILABLE -> {
                    // When offline, the error message is posted and the busy flag is cleared, and
                    // no request is sent.
                    errorMessage.set(NonBlankString.ofNullIfBlank(context.getString(2131952556)))
                    isBusy.set(false)
                }
                else -> {
                    // Only password forms are submitted. Other form types are silently ignored.
                    if (form.formType == LoginFormType.FORM_PASSWORD) {
                        val passwordForm: AbstractLoginForm = form as PasswordForm
                        val formBuilder = FormBodyBuilder()
                        for ((key, value) in passwordForm.parameters) {
                            formBuilder.add(key.toString(), value.toString())
                        }
                        // The OTP is added last as the "password" field, after every field copied
                        // from the form.
                        formBuilder.add("password", otp)
                        val requestBuilder = RequestBuilder()
                        requestBuilder.url(passwordForm.url)
                        requestBuilder.method("POST", formBuilder.build())
                        val request = requestBuilder.build()
                        DebugLog.debug("TSSH cSS 1 " + request)
                        // The request runs on the controller's scope, not on this screen's.
                        NcsScope.launch(sessionManager2.dispatch3, null, SsoRequestTask(sessionManager2, request, null), 3)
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

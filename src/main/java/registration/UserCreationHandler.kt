/*
 * Collects registration data and stored login tokens, packs them into a TimeoutRequest and hands
 * it to the job executor with this handler as host. The executor then calls findListener to get
 * the listener for each job. Credentials come from an override when one is given, otherwise from
 * the bound presenter. That presenter also supplies the progress and retry state that shape the
 * request.
 */
package registration

import android.content.Intent
import app.core2.ConnectivityChecker
import app.core2.ConfigProvider
import app.core2.RegistrationStore
import app.core2.UserDataSynchronizer
import app.activity.jobs.JobResultHandler
import app.dialog2.Callback
import app.gps.Feature2
import app.jobs.JobExecutor
import app.jobs.JobHost
import app.jobs.JobListener
import app.model.PostalAddress
import app.settings.prefs.AppPreferenceStore
import app.settings.prefs.PackagePreferenceStore
import app.settings.prefs.SettingKey2
import app.support.CompressedChunk
import app.user.dependencies.UserCreationDependencies
import app.util.match.RegistrationInfo
import app.util.match.RegistrationSucceedData
import account.sync.CancellableTask
import account.sync.SynchronizationJob
import account.sync.TimeoutRequest
import com.welrira.registration.RegistrationActivity
import observable.Bindable
import registration.ui.LocalCredentials
import registration.ui.RegistrationPresenter

/**
 * The presenter passed as registrationDataSupplier must also be a RegistrationInfo and a
 * RegistrationPresenter, as both casts below require.
 */
class UserCreationHandler constructor(
    private val activity: RegistrationActivity,
    @JvmField val preferences: PackagePreferenceStore,
    @JvmField val persistentPreferences: AppPreferenceStore,
    private val registrationDataSupplier: Bindable,
    @JvmField val callerActivity: RegistrationActivity,
    private val networkInfoProvider: ConnectivityChecker,
    userCreationDependencies: UserCreationDependencies
) : JobHost {
    /**
     * Insertion-ordered and free of duplicates, so a callback added twice is held once.
     */
    @JvmField val handlers = LinkedHashSet<RegistrationCallbacks>()
    @JvmField var pendingResult: RegistrationSucceedData? = null
    @JvmField val jobScheduler: JobExecutor = userCreationDependencies.jobExecutor
    @JvmField val deviceInfo: RegistrationStore = userCreationDependencies.registrationManager
    @JvmField val appConfig: UserDataSynchronizer = userCreationDependencies.userSettings
    /** The registration screen this handler works for, as a context (for its strings). */
    @JvmField val context: android.content.Context = activity
    private val deviceIdProvider: ConfigProvider = userCreationDependencies.clientConfigProvider
    private val tokenProvider: Feature2 = userCreationDependencies.appMarketManager
    /**
     * Used by findListener for SynchronizationJob, while jobStateListener is used for
     * TimeoutRequest.
     */
    private val jobListener: Callback = Callback(this, 1)
    private val jobStateListener: JobResultHandler = JobResultHandler(this, activity, 2)

    fun submitUserCreation(intent: Intent, overrideCredentials: LocalCredentials?) {
        var regInfo: RegistrationInfo = registrationDataSupplier
        // An override replaces only the token, message and count; the progress and retry flags
        // still come from the presenter.
        if (overrideCredentials != null) regInfo = overrideCredentials

        val prefs = preferences
        // Each token is read only when its key exists, otherwise it stays null.
        val ssoToken: String? = if (prefs.contains2(SettingKey2.SSO_TOKEN)) prefs.getString(SettingKey2.SSO_TOKEN) else null
        val oauthToken: String? = if (prefs.contains2(SettingKey2.OAUTH_PLAY_TOKEN)) prefs.getString(SettingKey2.OAUTH_PLAY_TOKEN) else null
        val plusToken: String? = if (prefs.contains2(SettingKey2.PLUS_SSO_TOKEN)) prefs.getString(SettingKey2.PLUS_SSO_TOKEN) else null
        val orangeToken: String? = if (prefs.contains2(SettingKey2.ORANGE_SSO_TOKEN)) prefs.getString(SettingKey2.ORANGE_SSO_TOKEN) else null

        // The first stored token wins, in this order: SSO, OAuth Play, Plus, Orange, then the
        // compressed auth set. For example, with both OAuth and Orange stored only OAuth is sent.
        // If the compressed chunk cannot be read, no partner login is sent.
        val partnerLogin: PostalAddress? = if (ssoToken != null) {
            PostalAddress(ssoToken, null, null, null)
        } else if (oauthToken != null) {
            PostalAddress(null, oauthToken, null, null)
        } else if (plusToken != null) {
            PostalAddress(null, null, plusToken, null)
        } else if (orangeToken != null) {
            PostalAddress(null, null, null, orangeToken)
        } else if (prefs.contains2(SettingKey2.AUTH_TOKEN_SET)) {
            val compressed = CompressedChunk.fromCompressed(prefs.getString(SettingKey2.AUTH_TOKEN_SET))
            compressed?.let { PostalAddress(it.chunk, 1) }
        } else null

        val referrer = prefs.getString(SettingKey2.SALESMANAGO_REFERRER)
        val serviceId = intent.getStringExtra("service.id")
        // message holds getToken() and token holds getMessage(); each goes into the TimeoutRequest
        // slot where that variable is listed.
        val message = regInfo.getToken()
        val token = regInfo.getMessage()
        val count = regInfo.getCount()
        val recommendationToken = prefs.getString(SettingKey2.RECOMMENDATION_TOKEN)
        // Cleared right after reading, so a stored recommendation token goes out with one
        // submission only.
        prefs.putString2(SettingKey2.RECOMMENDATION_TOKEN, null)

        val presenter = registrationDataSupplier as RegistrationPresenter
        // True while progress is shown or when this is a retry.
        val flag = presenter.progressVisible.get() || presenter.isRetry
        // On a retry this is null; otherwise it carries the presenter's loginStarted value.
        val switchFlag: Boolean? = if (!presenter.isRetry) presenter.loginStarted else null

        val job = TimeoutRequest(
            count,
            partnerLogin,
            deviceIdProvider.getConfig(),
            networkInfoProvider.currentNetworkType(),
            switchFlag,
            message,
            referrer,
            serviceId,
            token,
            recommendationToken,
            tokenProvider,
            flag
        )
        // This handler is the job's host, so its state listener is resolved through
        // findListener.
        jobScheduler.submitHostedJob(job, this)
    }

    /**
     * Does nothing for any tag or job.
     */
    override fun restartJob(tag: String, created: Boolean, job: CancellableTask) {
    }

    @Suppress("UNCHECKED_CAST")
    override fun findListener(job: CancellableTask): JobListener? = when {
        job is TimeoutRequest -> jobStateListener
        job is SynchronizationJob -> jobListener
        else -> throw IllegalArgumentException("$job cannot be handled by UserCreationHandler!!!")
    } as JobListener?
}

/*
 * Lets the user type a service code and submit it through a ServiceCodePresenter. The accept
 * button is enabled only while the field is non-empty, rechecked on each edit and on focus
 * changes. The screen also sends a profile registration through the job executor. If no executor
 * exists yet, the call is stored and replayed when the service binds. Only ActivationCodeJob jobs
 * get a listener.
 */
package com.welrira.ui.activity.menus.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import app.permission.ServiceBoundActivity
import app.settings.servicetime.ActivityJobCallback
import com.welrira.R
import com.welrira.net.protocol.request.ProfileRequest
import com.welrira.net.protocol.response.ProfileResponse
import com.welrira.services.context.ContextService
import dialogs.PresenterLifecycle
import dialogs.ServiceCodeMarker
import app.jobs.JobExecutor
import app.jobs.JobHost
import app.jobs.JobListener
import app.settings.prefs.PrefKey
import app.model.UserProfile
import render.RenderQueue
import result.ActivityResult
import app.map.TaskRunner
import app.settings.handlers.ConsentTaskCallback
import app.settings.handlers.ServiceCodeHost
import app.settings.handlers.ServiceCodeLazyProvider
import app.settings.handlers.ServiceCodePresenter
import app.net.api.ServiceBundle
import account.sync.ActivationCodeJob
import account.sync.CancellableTask
import account.sync.StaticRequest
import views.ViewUtils

class ServiceCodeActivity : ServiceBoundActivity(), JobHost, TextWatcher, View.OnFocusChangeListener, ServiceCodeHost, PresenterLifecycle, ServiceCodeMarker {

    private var codeField: EditText? = null
    /**
     * Deferred registration call, set when no executor was available and cleared when a request is
     * actually sent; onServiceBound invokes it without clearing it itself.
     */
    private var pendingAction: TaskRunner? = null

    /**
     * Both lazies use the same provider type, told apart by the second argument; SYNCHRONIZED
     * builds each value once even under concurrent access.
     */
    private val lazyRepository = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceCodeLazyProvider(this, 0))
    private val lazyHelper = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceCodeLazyProvider(this, 1))

    /** The screen's prompt source (resolved on first use); a successful code invalidates it. */
    fun promptSource(): app.gps.PromptSource = lazyHelper.value as app.gps.PromptSource

    override fun findListener(job: CancellableTask): JobListener? {
        return (if (job is ActivationCodeJob) ActivityJobCallback(this, 3) else null) as JobListener?
    }

    /**
     * The profile holds the given date plus the stored registration email; the phone goes only to
     * the ConsentTaskCallback, and the request expects a ProfileResponse.
     */
    override fun sendRegistration(phone: String, date: String) {
        val executor = requestExecutor
        if (executor != null) {
            pendingAction = null
            val email = appSettings.getString(PrefKey.REGISTRATION_EMAIL)
            val model = UserProfile(date, email)
            val callback = ConsentTaskCallback(this, phone)
            val request = ProfileRequest(model)
            val queue = RenderQueue(request)
            executor.runWithDialog(callback, StaticRequest(queue, ProfileResponse::class.java, null), this)
        } else {
            // Not connected yet; retried once the service is bound.
            pendingAction = TaskRunner(this, phone, date, 11)
        }
    }

    override fun getRequestSender(): JobExecutor? {
        return requestExecutor
    }

    /**
     * This initializer runs during construction, before onCreate, so it forces lazyRepository at
     * that point rather than on first use.
     */
    private val presenter: ServiceCodePresenter =
            ServiceCodePresenter(this, this, configStore, lazyRepository.value as ServiceBundle)

    override fun onPresenterStart() {
        presenter.onPresenterStart()
    }

    override fun restartJob(message: String, showSuccess: Boolean, job: CancellableTask) {}

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        ViewUtils.setupContentView(this, false, 0, 2131558946, 14)
        val field = findViewById<View>(R.id.code) as EditText
        codeField = field
        field.addTextChangedListener(this)
        codeField!!.onFocusChangeListener = this
        // Sets the button from the text present now; afterTextChanged and onFocusChange keep it in
        // step afterwards.
        findViewById<View>(R.id.btnAccept).isEnabled = (codeField?.text?.length ?: 0) > 0
    }

    override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        val length = editable.length
        findViewById<View>(R.id.btnAccept).isEnabled = length > 0
    }

    override fun onServiceBound(service: ContextService, shouldConnect: Boolean) {
        super.onServiceBound(service, shouldConnect)
        // Registers this screen as a listener before replaying any deferred registration.
        service.listenerRegistry.addListener(this, false)
        pendingAction?.invoke()
    }

    override fun handleUnhandledResult(requestCode: Int, activityResult: ActivityResult): Boolean {
        // This request code is always reported as handled; the screen closes only when the result
        // code is -1.
        if (requestCode == 7425) {
            if (activityResult.resultCode == -1) {
                finish()
            }
            return true
        }
        return false
    }

    fun onAcceptClicked(view: View) {
        // Relies on codeField having been set in onCreate; the text is passed on as typed, without
        // trimming.
        presenter.submitServiceCode(codeField!!.text.toString())
    }

    override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val length = codeField!!.text.length
        findViewById<View>(R.id.btnAccept).isEnabled = length > 0
    }

    override fun onPause() {
        // Detaches from the executor before the superclass pause runs; nothing is done when no
        // executor is present.
        requestExecutor?.unregisterHost(this)
        super.onPause()
    }

    override fun onPresenterReady() {
    }

    override fun getPresenter(): ServiceCodePresenter = presenter

    companion object {
        /** The service code mode the screen starts in when no other is given. */
        const val DEFAULT_VALUE = 0
    }
}

/*
 * Hosts the registration screens: showScreen turns a RegistrationStep into a fragment, dialog or
 * regulations view, screenFor maps a shown fragment back to its step, and the shared screenStack
 * records which step is on top. Presenters, social login handlers and the user creation handler
 * come from Koin lazily, so none is built before first use. Activity results, permission results
 * and back presses go to the presenter, cast to RegistrationPresenter, and to the Facebook and
 * Google handlers before the base class sees them.
 */
package com.welrira.registration

import app.preferences.PermissionGroup
import app.analytics2.EventCategory
import app.analytics2.AnalyticsEvents
import android.Manifest
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.Fragment
import com.welrira.services.context.ContextService
import observable.Bindable as ContactPermissionHandler
import observable.Bindable as RegistrationFlow
import debug.DebugLog
import dialogs.MessageDialog
import app.registration.callbacks.RegistrationListener as ActivityHandler
import registration.ui.BoundStateViewModel as GoogleHandler
import messages.ResourceException
import app.log.ReleaseLogHolder
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import app.dialog3.PermissionChecker
import pl.welrira.market.R
import registration.ActivityHolder
import registration.RegistrationBaseActivity
import registration.UserCreationHandler
import app.user.dependencies.UserCreationDependencies
import result.ActivityResult as ActivityResultData
import app.settings.prefs.PrefKey
import ui.ContactPermissionExplanationFragment
import ui.LoginTypeSelectionFragment
import ui.PleaseWaitFragment
import ui.RegisterOrLogInFragment
import registration.ui.RegistrationPresenter
import registration.ui.RegistrationStep
import registration.ui.RegistrationStep.*
import registration.ui.SearchModel
import ui.SubmitCredentialsFragment
import ui.WelcomeFragment
import utils.HashUtil

class RegistrationActivity : RegistrationBaseActivity() {

    /**
     * Both aliases stand for observable.Bindable, so this and lazyViewPresenter ask Koin for the
     * same type without a qualifier.
     */
    val lazyPresenter: Lazy<RegistrationFlow> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<RegistrationFlow>()
    }
    private val viewPresenter: ContactPermissionHandler
        get() = lazyViewPresenter.value

    val lazyViewPresenter: Lazy<ContactPermissionHandler> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<ContactPermissionHandler>()
    }


    /**
     * Distinct named qualifiers pick the Facebook and Google bindings of the same
     * RegistrationListener type; both receive every activity result.
     */
    @JvmField
    val facebookActivityHandler: Lazy<ActivityHandler> =
        inject(named("facebook_activity_handler"))
    @JvmField
    val googleActivityHandler: Lazy<ActivityHandler> =
        inject(named("google_activity_handler"))

    @JvmField
    val googleHandler: Lazy<GoogleHandler> =
        inject(named("GOOGLE"))

    /**
     * Created while the activity is being constructed, holding this instance.
     */
    @JvmField
    val navigator = ActivityHolder(this)

    /** The analytics logger of the registration screens (lazy), under the name its actions use. */
    @JvmField
    val analyticsLazy: Any = analyticsLogger

    /**
     * Creates the user from the collected registration data; built on first use, once the
     * activity's settings and services are in place.
     */
    val userCreationHandler: UserCreationHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        UserCreationHandler(
            this, permissionSettings, appSettings, registrationFlow(), this, appSession,
            (dependencies as Lazy<*>).value as UserCreationDependencies
        )
    }


    override fun getStatusBarColor() = R.color.status_bar_dark


    /**
     * Callers below cast the result to RegistrationPresenter, so a binding of another class fails
     * with ClassCastException.
     */
    fun registrationFlow(): RegistrationFlow = lazyPresenter.value

    /**
     * Sends the close event with false, finishes with result code 0 and no data, then lets the
     * presenter end the flow.
     */
    override fun onRegistrationCancelled() {
        dispatchEvent(AnalyticsEvents.closeTryPromptEvent(false))
        finishWithResult(0, null)
        (registrationFlow() as RegistrationPresenter).finishRegistration()
    }

    fun onCloseRequested() {
        (registrationFlow() as RegistrationPresenter).finishRegistration()
    }

    /**
     * The five fragments checked first map directly; any other view is logged before
     * PleaseWaitFragment and WelcomeFragment are checked, and anything else yields UNDEFINED.
     */
    override fun screenFor(view: Fragment): RegistrationStep = when (view) {
        is RegisterOrLogInFragment -> REGISTER_OR_LOG_IN
        is LoginTypeSelectionFragment -> REGISTRATION_OR_LOGIN_TYPE_SELECTION
        is SubmitCredentialsFragment -> SUBMIT_CREDENTIALS
        is SearchModel -> CHOOSE_EMAIL
        is ContactPermissionExplanationFragment -> CONTACT_PERMISSION_EXPLANATION
        else -> {
            ReleaseLogHolder.releaseLog.run {
                DebugLog.log("ARA gEVBF $view")
            }
            when (view) {
                is PleaseWaitFragment -> PLEASE_WAIT
                is WelcomeFragment -> WELCOME
                else -> UNDEFINED
            }
        }
    }

    /** Same as [showScreen]; the name the social-login buttons binding calls. */
    fun showStep(step: RegistrationStep) = showScreen(step)

    /**
     * Does nothing when the requested step is already on top of screenStack, so repeated calls for
     * one step never open it twice.
     */
    override fun showScreen(view: RegistrationStep) {
        ReleaseLogHolder.releaseLog.run {
            DebugLog.log("RA sV $view")
        }
        val stack = screenStack.stack as java.util.Stack<RegistrationStep>
        if (stack.isEmpty() || stack.lastElement() != view) {
            // The view with this id is left as is only when TERMS_OF_USE is requested over
            // TRIAL_PROMPT; every other change hides it, including on an empty stack.
            if ((if (stack.isEmpty()) null else stack.lastElement()) != TRIAL_PROMPT || view != TERMS_OF_USE) {
                findViewById<View>(2131363351)!!.visibility = View.GONE
            }
            // Dispatch on the step's position in RegistrationStep
            when (view.ordinal) {
                // Of the branches here, only this one pushes onto the stack itself: it shows the
                // message dialog, records PASSWORD_REMINDER and notifies screenStack observers.
                0 -> {
                    MessageDialog
                        .newInstance(
                            getString(R.string.hello_message),
                            getString(R.string.recover_password_error)
                        )
                        .show(supportFragmentManager, "dialog.remind.pass")
                    stack.push(PASSWORD_REMINDER)
                    screenStack.notifyChanged()
                }
                1 -> openFragment(RegisterOrLogInFragment())
                2 -> openFragment(LoginTypeSelectionFragment())
                3 -> openFragment(SubmitCredentialsFragment())
                6 -> openFragment(SearchModel())
                8 -> {
                    showPermissionsDialog(ContactPermissionExplanationFragment())
                }
                9 -> openRegulations(2)
                10 -> openRegulations(1)
                else -> {
                    ReleaseLogHolder.releaseLog.run {
                        DebugLog.log("ARA sV $view")
                    }
                    if (stack.isEmpty() || stack.lastElement() != view) {
                        when (view.ordinal) {
                            4 -> {
                                val bundle = HashUtil.createBundle("explanation.text", null)
                                val fragment = PleaseWaitFragment()
                                fragment.arguments = bundle
                                openFragment(fragment)
                            }
                            5 -> {
                                val bundle = HashUtil.createBundle(
                                    "explanation.text",
                                    resources.getString(R.string.carrier_error)
                                )
                                val fragment = PleaseWaitFragment()
                                fragment.arguments = bundle
                                openFragment(fragment)
                            }
                            7 -> openFragment(WelcomeFragment())
                            else -> throw RuntimeException("Not supported registration view")
                        }
                    }
                }
            }
        }
    }


    override fun handleActivityResult(
        contextService: ContextService,
        requestCode: Int,
        activityResult: ActivityResultData
    ) {
        when (requestCode) {
            // For request code 8192 the top step is popped when it is PRIVACY_POLICY or
            // TERMS_OF_USE; lastElement throws NoSuchElementException if the stack is empty.
            8192 -> {
                if ((screenStack.stack as java.util.Stack<*>).lastElement() in arrayOf(PRIVACY_POLICY, TERMS_OF_USE)) {
                    screenStack.pop()
                }
            }
            else -> {
            }
        }
        // Every result, whatever its code, goes to both social handlers and then to the base
        // class, in that order.
        facebookActivityHandler.value.onStep(requestCode, activityResult)
        googleActivityHandler.value.onStep(requestCode, activityResult)
        super.handleActivityResult(contextService, requestCode, activityResult)
    }

    fun onAuthenticated(jobException: ResourceException) {
    }


    override fun forwardPermissionResult(permissions: Array<out String>, grantResults: IntArray) {
        // Collects the indices of contacts permissions; results are handed to permissionHandler
        // only when there are none.
        val interesting = permissions.indices.filter {
            PermissionChecker.containsPermission(
                PermissionGroup.CONTACTS,
                permissions[it]
            )
        }
        if (interesting.isNotEmpty()) {
            val handler = viewPresenter
            // A result of -1 means denied, and a single denied contacts permission makes the
            // presenter ask again. Example: with two permissions of which only the first counts as
            // contacts, and grants [0, -1], only index 0 is checked, so CHOOSE_EMAIL is shown and
            // the second result reaches no handler.
            if (interesting.any { grantResults[it] == -1 }) {
                (handler as RegistrationPresenter).onRequestContactPermission()
                return
            }
            val presenter = handler as RegistrationPresenter
            ReleaseLogHolder.releaseLog.run {
                DebugLog.log("RC oUGP")
            }
            presenter.viewPresenter.showScreen(CHOOSE_EMAIL)
        } else if (permissions.isNotEmpty() && grantResults.isNotEmpty()) {
            permissionHandler.onPermissionsResult(permissions as Array<String>, grantResults)
        }
    }

    override fun requestPermission(permission: String) {
        when {
            // GET_ACCOUNTS goes through the presenter's contact permission flow; every other
            // permission is launched directly by permissionHandler.
            permission == Manifest.permission.GET_ACCOUNTS ->
                (viewPresenter as RegistrationPresenter).onRequestContactPermission()
            else -> permissionHandler.launchPermissionRequest(permission)
        }
    }

    override fun onBackPressed() {
        ReleaseLogHolder.releaseLog.run {
            DebugLog.log("RA oBP")
        }
        val presenter = registrationFlow() as RegistrationPresenter
        ReleaseLogHolder.releaseLog.run {
            DebugLog.log("RC oBP")
        }
        with(presenter) {
            when {
                // While the presenter is pending, the press is swallowed entirely, with no call to
                // super.
                pending -> return

                else -> {
                    isRetry = false
                    when {
                        // After success, the close event is sent with true only once per accepted
                        // terms, since the flag is cleared, and the flow ends without super
                        // handling the press.
                        registrationSucceeded -> {
                            if (termsAccepted.get()) {
                                val event = AnalyticsEvents.closeTryPromptEvent(true)
                                activity.trackGoogleEvent(event, false, EventCategory.REGISTRATION)
                                termsAccepted.set(false)
                            }
                            finishRegistration()
                            return
                        }


                        // When progress shows but no registration email is saved, the progress and
                        // the Facebook error are cleared and the press still reaches super.
                        progressVisible.get() && analytics.getStringOrDefault(
                            PrefKey.REGISTRATION_EMAIL,
                            null
                        ) == null -> {
                            this.progressVisible.set(false)
                            facebookError.set(null)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
        super.onBackPressed()
    }

    companion object {
        /**
         * Equals the result code onRegistrationCancelled passes to finishWithResult.
         */
        const val NO_RESULT_CODE = 0

        @JvmStatic
        fun dismissAndFinish(activity: RegistrationActivity, it: DialogInterface) {
            it.dismiss()
            activity.finish()
        }
    }
}

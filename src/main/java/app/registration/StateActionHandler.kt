/*
 * Maps a registration state event to one controller action, chosen by the fixed kind given at
 * construction. Most kinds launch a step on the controller's scope on the main dispatcher. Some
 * also read a typed entry from info.states keyed by state class, log analytics or clear the
 * progress flag. The private wrappers below run each step inside the launched coroutine, so invoke
 * returns before the step finishes.
 */
package app.registration

import com.welrira.analytics.model.AnalyticsEventType
import com.welrira.registration.play.states.AcceptEulaScreen
import com.welrira.registration.play.states.ServiceDetailsShown
import app.state.StateEvent
import alternatives.StateInfo
import com.welrira.registration.play.states.Status
import com.welrira.registration.play.states.UserCreationInProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class StateActionHandler(
        private val presenter: PlayRegistrationController,
        private val kind: Int
) : (StateEvent, StateInfo) -> Unit {

    /**
     * The event argument is never read. Only kind, and for kinds 5, 7 and 8 also info, decide what
     * happens.
     */
    override fun invoke(event: StateEvent, info: StateInfo) {
        when (kind) {
            0 -> presenter.activity

            1 -> presenter.scope.launch(Dispatchers.Main) {
                presenter.internalUserCreationContinuation()
            }

            2 -> presenter.scope.launch(Dispatchers.Main) {
                presenter.registrationPresenterSubmit()
            }

            3 -> presenter.scope.launch(Dispatchers.Main) {
                presenter.registrationPresenterValidate()
            }

            4 -> presenter.scope.launch(Dispatchers.Main) {
                presenter.registrationPresenterCancel()
            }

            5 -> {
                // The analytics event is logged synchronously, before the close step is even
                // launched.
                val value = presenter.navigator.getNetworkType()
                presenter.tracker.logEvent(
                        AnalyticsEventType.REGULATIONS_SCREEN,
                        linkedMapOf("connection_type" to value),
                        false
                )
                presenter.scope.launch(Dispatchers.Main) {
                    presenter.registrationPresenterClose()
                }
                // The cast throws if info.states has no AcceptEulaScreen entry. A null status
                // leaves progress untouched, and ERROR clears the in-progress flag.
                val eula = info.states[AcceptEulaScreen::class] as AcceptEulaScreen
                when (eula.status) {
                    null -> {
                    }
                    Status.ERROR -> presenter.setRegistrationInProgress(false)
                    else -> presenter.activity
                }
            }

            6 -> presenter.scope.launch(Dispatchers.Main) {
                presenter.registrationPresenterRetry()
            }

            7 -> {
                presenter.scope.launch(Dispatchers.Main) {
                    presenter.registrationPresenterResume()
                }
                // This cast also needs a UserCreationInProgress entry. The continuation is
                // launched only when its bundle is non-null, as a separate coroutine that does not
                // wait for resume to finish.
                val nextState = info.states[UserCreationInProgress::class] as UserCreationInProgress
                val bundle = nextState.bundle
                if (bundle != null) {
                    presenter.scope.launch(Dispatchers.Main) {
                        presenter.registrationEventContinuation(bundle)
                    }
                }
            }

            8 -> {
                // The details entry is read before the launch, so the step gets the state present
                // when the event arrived.
                val details = info.states[ServiceDetailsShown::class] as ServiceDetailsShown
                presenter.scope.launch(Dispatchers.Main) {
                    presenter.onRegistrationDetailsOpen(details)
                }
            }

            9 -> presenter.scope.launch(Dispatchers.Main) {
                presenter.registrationPresenterInit()
            }

            // Kind 10 and any unlisted kind launch refresh without Dispatchers.Main, so it runs on
            // the dispatcher of the scope's own context.
            10 -> presenter.scope.launch {
                presenter.registrationPresenterRefresh()
            }

            else -> presenter.scope.launch {
                presenter.registrationPresenterRefresh()
            }
        }
    }
}

/**
 * Runs one of the controller's step lambdas (the SuspendLambda classes of this package, which take
 * the controller's scope as receiver) inside the calling coroutine.
 */
private suspend fun PlayRegistrationController.runStep(step: Function2<Any?, Any?, Any?>): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> step.invoke(scope, continuation) }

/**
 * Each wrapper creates a fresh step object with a null completion. If the step suspends, the
 * caller suspends too; otherwise its value returns at once.
 */
private suspend fun PlayRegistrationController.internalUserCreationContinuation() =
    runStep(InternalUserCreationContinuation(this, null))

private suspend fun PlayRegistrationController.registrationPresenterSubmit() =
    runStep(RegistrationPresenterSubmit(this, null))

private suspend fun PlayRegistrationController.registrationPresenterValidate() =
    runStep(RegistrationPresenterValidate(this, null))

private suspend fun PlayRegistrationController.registrationPresenterCancel() =
    runStep(RegistrationPresenterCancel(this, null))

private suspend fun PlayRegistrationController.registrationPresenterClose() =
    runStep(RegistrationPresenterClose(this, null))

private suspend fun PlayRegistrationController.registrationPresenterRetry() =
    runStep(RegistrationPresenterRetry(this, null))

private suspend fun PlayRegistrationController.registrationPresenterResume() =
    runStep(RegistrationPresenterResume(this, null))

private suspend fun PlayRegistrationController.registrationPresenterInit() =
    runStep(RegistrationPresenterInit(this, null))

private suspend fun PlayRegistrationController.registrationPresenterRefresh() =
    runStep(RegistrationPresenterRefresh(this, null))

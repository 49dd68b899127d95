/*
 * Turns a car navigation session into template data: NavigationViewModel listens to the map-scoped
 * NavigationManager's route, arrival and travel-info fields and exposes a NavigationInfo and a
 * TravelEstimate that a screen can observe. Each change stores the new value and calls
 * updateNavigationInfo, which builds one of three results off the main thread and publishes it on
 * the main thread. initialize must run before updates can arrive, because it resets state, starts
 * the manager and registers the callbacks; dispose undoes these steps. Sound state is read from
 * the SoundController once and then pushed back to it on every change.
 */
package com.welrira.androidauto

import android.content.Context
import android.content.res.Resources
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.navigation.model.MessageInfo
import androidx.car.app.navigation.model.NavigationTemplate
import androidx.car.app.navigation.model.RoutingInfo
import androidx.car.app.navigation.model.Step
import androidx.car.app.navigation.model.TravelEstimate
import androidx.core.graphics.drawable.IconCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.DefaultLifecycleObserver
import a6.SoundController
import sound.SoundState
import b8.Maneuver
import d6.RemoteWarningDataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import l7.IconProvider
import o8.AppScope
import o8.DispatchUtils
import o8.DistanceFormatter
import org.koin.core.component.KoinComponent
import pl.welrira.market.R
import q.StepBuilder
import scopes.ScopeId
import t8.LiveDataBinder
import w3.BaseViewModel
import w3.NavigationManager
import z7.AverageSpeedCheckModel
import z7.WarningAlertModel
import z7.WarningInfoModel

@ExperimentalCoroutinesApi
internal class NavigationViewModel(
        private val context: Context,
        private val stepBuilder: StepBuilder,
        warningAlertModel: WarningAlertModel,
        warningInfoModel: WarningInfoModel,
        remoteWarningDataModel: RemoteWarningDataModel,
        resources: Resources,
        averageSpeedCheckModel: AverageSpeedCheckModel,
        iconProvider: IconProvider
) : BaseViewModel(warningAlertModel, warningInfoModel, remoteWarningDataModel, resources, averageSpeedCheckModel, iconProvider), DefaultLifecycleObserver, KoinComponent {

    /**
     * Holds the last non-null route from the manager; null updates are ignored, so the previous
     * route stays until resetState clears it.
     */
    private var routeInfo: NavigationManager.RouteInfo? = null
    private var routeCallback: Observable.OnPropertyChangedCallback? = null
    private var offRoadCallback: Observable.OnPropertyChangedCallback? = null
    /**
     * Kept so that unobserveState can remove exactly the callbacks that observeState registered.
     */
    private var nextStepCallback: Observable.OnPropertyChangedCallback? = null

    /**
     * Written only on the main thread by updateNavigationInfo, and set to null by resetState.
     */
    val navigationInfo: ObservableField<NavigationTemplate.NavigationInfo> = ObservableField()
    val travelEstimate: ObservableField<TravelEstimate> = ObservableField()
    val soundState: ObservableField<SoundState> = ObservableField()

    /**
     * When true, the arrival message takes priority over both the off-road message and the routing
     * info.
     */
    private var destinationReached = false

    /**
     * The coroutine scope in which updateNavigationInfo builds its result on the Default
     * dispatcher.
     */
    private val appScope = AppScope(Dispatchers.Default)

    private val soundController: SoundController
    private val navigationManager: NavigationManager

    init {
        // Both collaborators are taken from the scope with MAP_SCOPE's id, so that scope must
        // already exist when this view model is created.
        val scope = getKoin().getScope(ScopeId.MAP_SCOPE.id)
        soundController = scope.get()
        navigationManager = scope.get()
        // The field starts from the controller's current state; after that, every change is
        // applied to the controller, and a null value falls back to SOUND_ON.
        soundState.set(soundController.currentSoundState())
        LiveDataBinder.bind(soundState) { stateField ->
            val state = stateField.get() ?: SoundState.SOUND_ON
            soundController.applySoundState(state)
        }
    }

    /**
     * Clears both the published and the cached navigation data so that a new session starts empty.
     */
    private fun resetState() {
        navigationInfo.set(null)
        travelEstimate.set(null)
        routeInfo = null
        destinationReached = false
    }

    /**
     * The current step is built with the flag set to true and the manager's step extras; the next
     * step is built with false and no extras.
     */
    private fun buildSoundStep(maneuver: Maneuver): Step = stepBuilder.build(maneuver, true, navigationManager.stepExtras().get()?.extras())
    private fun buildStep(maneuver: Maneuver): Step = stepBuilder.build(maneuver, false)

    private fun observeState() {
        routeCallback = LiveDataBinder.addCallback(navigationManager.routeInfo()) {
            val routeInfo = it.get()
            if (routeInfo != null) {
                this.routeInfo = routeInfo
                updateNavigationInfo()
            }
        }
        offRoadCallback = LiveDataBinder.addCallback(navigationManager.destinationReached()) {
            destinationReached = it.get()
            updateNavigationInfo()
        }
        nextStepCallback = LiveDataBinder.addCallback(navigationManager.travelInfo()) {
            val travelInfo = it.get()
            if (travelInfo != null) {
                travelEstimate.set(travelInfo.travelEstimate())
                updateNavigationInfo()
            }
        }
    }

    private fun unobserveState() {
        routeCallback?.apply { navigationManager.routeInfo().removeOnPropertyChangedCallback(this) }
        offRoadCallback?.apply { navigationManager.destinationReached().removeOnPropertyChangedCallback(this) }
        nextStepCallback?.apply { navigationManager.travelInfo().removeOnPropertyChangedCallback(this) }
    }

    private fun updateNavigationInfo() {
        // The info is built off the main thread and published on the main thread.
        appScope.launch {
            // The branches are checked in order: arrival, then off-road, then routing. For
            // example, arriving while off-road still shows the arrival message.
            when {
                destinationReached -> {
                    MessageInfo.Builder(context.getString(R.string.destination_reached)).setImage(CarIcon.Builder(IconCompat.createWithResource(context, R.drawable.maneuver_destination)).build()).build()
                }
                navigationManager.offRoad().get() -> {
                    MessageInfo.Builder(context.getString(R.string.off_the_road)).setImage(CarIcon.Builder(IconCompat.createWithResource(context, R.drawable.off_road)).setTint(CarColor.PRIMARY).build()).build()
                }
                else -> {
                    // If no route has been received yet, nothing is published, and the previous
                    // info stays on screen.
                    val routeInfo = routeInfo ?: return@launch

                    // Assumes that every route has a current maneuver; a null maneuver throws
                    // inside the coroutine.
                    val currentRouteStep = routeInfo.currentManeuver()!!
                    val step = buildSoundStep(currentRouteStep)
                    val distance = DistanceFormatter.toDistance(currentRouteStep.distance)
                    RoutingInfo.Builder().setCurrentStep(
                            step,
                            distance
                    ).apply {
                        (routeInfo.nextManeuver())?.let {
                            // A next step is added only when a next maneuver exists and the
                            // manager's showNextStep flag is on.
                            if (navigationManager.showNextStep().get()) {
                                setNextStep(buildStep(it))
                            }
                        }
                    }.build()
                }
            }.also {
                // Publishes on Main so that observers of navigationInfo receive the value on the
                // UI thread.
                DispatchUtils.runOn(Dispatchers.Main) {
                    navigationInfo.set(it)
                }
            }
        }
    }

    /**
     * Callbacks are removed before the manager is disposed, so changes made during its disposal no
     * longer trigger a rebuild.
     */
    override fun dispose() {
        super.dispose()
        unobserveState()
        navigationManager.dispose()
        resetState()
    }

    /**
     * State is cleared first, then the manager is started, and only then are callbacks added, so
     * updates from the new session never meet stale route data.
     */
    override fun initialize() {
        super.initialize()
        resetState()
        navigationManager.initialize()
        observeState()
    }
}

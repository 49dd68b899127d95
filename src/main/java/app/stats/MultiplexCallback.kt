/*
 * Implements many unrelated callback interfaces in one class, each method casting target to the
 * object that use needs, while methods shared by several uses switch on kind. The callbacks cover
 * signal delivery, caption SEI forwarding, Android Auto location permission results, observer
 * removal, billing future completion, reflective instance creation, preference dialogs, a car
 * toggle, player listener events, task completion, a Facebook email lookup, Remote Config
 * activation and parsing of a messaging registration response. The only state is target and kind,
 * so the creator must pair them. The secondary constructors fix the kind for the player and
 * observer uses.
 */
package app.stats

import abt.AbtException
import androidx.media3.exoplayer.analytics.AnalyticsCollector
import analytics.EventTimeState
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.car.app.model.Toggle
import androidx.preference.Preference.OnPreferenceClickListener as s_2
import androidx.preference.Preference
import app.navigation.AlternativeRoutesScreen as AutoSettingsScreen
import billing.BillingStatus
import androidx.media3.extractor.TrackOutput as CaptionOutput
import androidx.media3.extractor.CeaUtil as CaptionSei
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.welrira.androidauto.AndroidAutoActivity
import com.welrira.settings.NeListPreference
import com.welrira.settings.PoiOnTripPreference
import config.ConfigContainer
import app.cache.ConfigSnapshot
import config.ConfigUpdate
import construction.Allocators
import construction.InstanceFactory
import engine.PlayerImpl
import events.EventCallback
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture
import kotlin.jvm.internal.Lambda
import layout.MeasureScope
import registration.FacebookLoginHandler as FacebookEmailRequest
import media.FrameCallback
import media.MediaCallback
import androidx.media3.common.util.ParsableByteArray as ParsableBytes
import messaging.IntentCompletion
import messaging.PendingResult
import org.json.JSONException
import org.json.JSONObject
import playback.ListenerEvent
import androidx.media3.common.Player as MediaPlayerHandle
import androidx.media3.common.PlaybackException as PlayerErrorInfo
import player.PlayerListener
import androidx.media3.common.MediaMetadata as PlayerMetadata
import androidx.media3.common.Tracks as TrackSelectionInfo
import app.settings.BaseSettingsActivity as NeCommonPreferenceActivity
import app.settings.prefs.ListPreferenceDialog as ListChoiceDialog
import app.settings.prefs.PoiFilterDialog as PoiOnTripDialog
import app.settings.prefs.SettingKey2 as SettingKey
import reflection.ReflectionSupport
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigException
import results.ResultHandler
import rolloutsync.SubscriberTask
import app.util.ContextTag as OutputHolder
import shared.RolloutsPublisher
import signals.Signal
import registration.ui.RegistrationPresenter as SignInController
import sinks.SignalSink
import snapshot.ObserverRegistry
import androidx.media3.common.text.CueGroup
import actions.ActionParser as EventLog
import uikit.ValueCallback

/**
 * Single callback type whose behaviour is selected by [kind].
 */
class MultiplexCallback(val target: Any?, val kind: Int)
    : ValueCallback, ResultHandler, Toggle.OnCheckedChangeListener, s_2, FrameCallback, Continuation<Any?, Any?>, OnCompleteListener<Any?>,
    SuccessContinuation<Any?, Any?>, ListenerEvent, InstanceFactory,
    GraphRequest.GraphJSONObjectCallback, MediaCallback, EventCallback {

    /**
     * The collector is not stored. The player becomes target with kind 29, which is not one of 21
     * to 25, so invoke takes its else branch and assigns this player to an EventTimeState.
     */
    constructor(collector: AnalyticsCollector, player: MediaPlayerHandle?) : this(player, 29)

    /**
     * Kind 10 keeps the observer as a Lambda so unregister can later remove that same object.
     */
    constructor(observer: Function2<*, *, *>) : this(observer as Lambda<*>, 10)

    override fun accept(value: Any?) {
        val signal = value as Signal
        (target as SignalSink).deliver(signal)
    }

    /**
     * The timestamp and buffer go to CaptionSei.consume together with the target's output array,
     * which must be an Array of CaptionOutput.
     */
    override fun onFramesReady(p0: Long, p1: ParsableBytes) {
        CaptionSei.consume(p0, p1, (target as OutputHolder).outputs as Array<CaptionOutput>)
    }

    override fun onLocationPermissionResult(result: Any?) {
        val granted = result as Boolean
        EventLog.logFlag("AAA fine location permission result: ", granted)
        val caller = target as AndroidAutoActivity

        // The waiting flag is cleared first, whatever the result.
        caller.awaitingLocationPermission = false

        // A denial sets the denied flag. A grant starts the location updates held behind
        // locationUpdates.value. The screen is refreshed in both cases so it shows the new state.
        if (!granted) {
            caller.locationPermissionDenied = true
        } else {
            caller.locationUpdates.value.start()
        }

        caller.refreshScreen()
    }

    fun unregister() {
        val observer = target as Lambda<*>
        // The removal and reassignment both happen under the registry lock, so another update to
        // observers made under the same lock cannot be lost between the read and the write.
        synchronized(ObserverRegistry.lock) {
            ObserverRegistry.observers = ObserverRegistry.observers - observer
        }
    }

    /**
     * The billing result and purchase list complete the future as a Pair. As with any
     * CompletableFuture, this has no effect if the future is already complete.
     */
    fun onBillingResult(billingResult: BillingStatus, purchaseList: List<*>) {
        (target as CompletableFuture<Any?>).complete(Pair(billingResult, purchaseList))
    }

    /**
     * Kind 18 calls the no-args constructor held in target. Any other kind asks Allocators.DEFAULT
     * for an instance of the Class in target.
     */
    override fun createInstance(): Any? = when (kind) {
        18 -> {
            val constructor = target as Constructor<*>
            try {
                constructor.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describe(constructor)
                        + "' with no args", e)
            } catch (e: InvocationTargetException) {
                throw RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describe(constructor)
                        + "' with no args", e.cause)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e)
            }
        }
        else -> {
            val type = target as Class<*>
            try {
                Allocators.DEFAULT.newInstance(type)
            } catch (e: Exception) {
                throw RuntimeException("Unable to create instance of " + type
                        + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e)
            }
        }
    }

    /**
     * The clicked preference argument is not used; target supplies the data. Kind 27 opens a
     * ListChoiceDialog filled from an NeListPreference, and other kinds open a PoiOnTripDialog
     * that reports back to the preference itself. Both need the context to be an
     * NeCommonPreferenceActivity and return true to mark the click as handled.
     */
    override fun onPreferenceClick(preference: Preference): Boolean = when (kind) {
        27 -> {
            val listPreference = target as NeListPreference
            // settingKey and dialogTitle must be set on the preference, or this throws a
            // NullPointerException before any dialog is shown.
            val settingKey = listPreference.settingKey!!
            val checkedIndex = listPreference.checkedIndex
            val dialogTitle = listPreference.dialogTitle!!
            val summaries = listPreference.summaries
            val values = listPreference.values
            val dialog = ListChoiceDialog()
            dialog.checkedIndex = checkedIndex
            dialog.dialogTitle = dialogTitle
            dialog.summaries = summaries
            dialog.values = values
            dialog.preference = listPreference
            dialog.settingKey = settingKey
            val context = listPreference.context
            dialog.show((context as NeCommonPreferenceActivity).supportFragmentManager, "TAG")
            true
        }
        else -> {
            val poiPreference = target as PoiOnTripPreference
            val dialogTitle = poiPreference.dialogTitle
            val groupProvider = poiPreference.groupProvider!!
            val dialog = PoiOnTripDialog()
            dialog.dialogTitle = dialogTitle
            dialog.groupProvider = groupProvider
            dialog.listener = poiPreference
            val context = poiPreference.context
            dialog.show((context as NeCommonPreferenceActivity).supportFragmentManager, "TAG")
            true
        }
    }

    /**
     * The toggle state is saved directly under the setting for showing alternative routes.
     */
    override fun onCheckedChange(p0: Boolean) {
        (target as AutoSettingsScreen).settings.putBoolean(SettingKey.AA_SHOW_ALTERNATIVE_ROUTES, p0)
    }

    /**
     * Scales a value by the density factor: a factor of 2.0 turns 8 into 16.
     */
    fun scale(value: Float): Float = (target as MeasureScope).density.factor() * value

    /**
     * Kinds 21 to 25 send one event to the PlayerListener p0. Kind 24 reads the metadata from the
     * player's playback state when it runs, not when it was built. Every other kind, including 29,
     * stores target as the player of an EventTimeState.
     */
    override fun invoke(p0: Any?) {
        when (kind) {
            21 -> (p0 as PlayerListener).onMetadataChanged(target as PlayerMetadata)
            22 -> (p0 as PlayerListener).onTrackSelectionChanged(target as TrackSelectionInfo)
            23 -> (p0 as PlayerListener).onCuesChanged(target as CueGroup)
            24 -> (p0 as PlayerListener).onMetadataChanged((target as PlayerImpl).playbackState.metadata)
            25 -> (p0 as PlayerListener).onErrorChanged(target as PlayerErrorInfo)
            else -> (p0 as EventTimeState).player = target as MediaPlayerHandle?
        }
    }

    /**
     * The task's own result is ignored. Kind 7 completes the intent, and kind 8 sets a null result
     * with trySetResult, which does nothing if a result is already set. Other kinds cancel the
     * scheduled future without interrupting it.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            7 -> IntentCompletion.complete(target as Intent)
            8 -> (target as PendingResult).completion.trySetResult(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    override fun onCompleted(obj: JSONObject?, response: GraphResponse?) {
        val request = target as FacebookEmailRequest
        // Any response that is null or has an error reports onEmailError with null.
        if (response != null && response.error == null) {
            try {
                // getString throws JSONException when there is no email field, so a missing email
                // reaches the catch below. login is null only when obj is null.
                val login: String? = if (obj != null) obj.getString("email") else null
                if (login != null) {
                    val listener = request.callback
                    if (listener != null) {
                        // With an email, the sign-in controller clears its in-progress flag and
                        // starts user creation with the callback's token and that email.
                        val controller = listener.owner as SignInController
                        controller.socialLoginInProgress.set(false)
                        controller.startUserCreation(listener.token, login, null)
                        return
                    }
                } else {
                    val listener = request.callback
                    if (listener != null) {
                        listener.onEmailError("email::USER_HAS_NO_EMAIL_SET")
                        return
                    }
                }
            } catch (e: JSONException) {
                // When request.callback is null, no branch reports anything.
                val listener = request.callback
                if (listener != null) {
                    listener.onEmailError("email::USER_HAS_NO_EMAIL_SET")
                }
            }
        } else {
            val listener = request.callback
            if (listener != null) {
                listener.onEmailError(null)
            }
        }
    }

    /**
     * Ignores the incoming result and returns an already completed task holding the target
     * snapshot.
     */
    override fun then(result: Any?): Task<Any?> = Tasks.forResult(target as ConfigSnapshot)

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            6 -> {
                // getResult rethrows an IOException failure as it is. A null bundle becomes
                // SERVICE_NOT_AVAILABLE.
                val result = task.getResult(IOException::class.java) as Bundle?
                    ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // Fields are checked in order: registration_id, then unregistered, then error. A
                // bundle holding only error "RST" throws INSTANCE_ID_RESET, and any other error
                // text is thrown as given. A bundle with none of the three is logged and throws
                // SERVICE_NOT_AVAILABLE.
                var string = result.getString("registration_id")
                if (string == null) {
                    string = result.getString("unregistered")
                    if (string == null) {
                        val error = result.getString("error")
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                return string
            }
            // The task argument is ignored. Reading the result of the target task throws if that
            // task has not completed successfully.
            13 -> return (target as Task<*>).result as ConfigUpdate?
            else -> {
                val remoteConfig = target as RemoteConfig
                val activated: Boolean
                // The result is false only when the task failed. A success returns true even if
                // the container is null or the experiment and rollout steps fail, since those
                // errors are only logged.
                if (task.isSuccessful) {
                    val cache = remoteConfig.activatedConfigs
                    // The cached activated container is reset to a completed null task and its
                    // file is deleted, each under its own lock.
                    synchronized(cache) {
                        cache.cachedContainer = Tasks.forResult(null)
                    }
                    val storage = cache.storage
                    synchronized(storage) {
                        storage.context.deleteFile(storage.fileName)
                    }
                    val container = task.result as ConfigContainer?
                    if (container != null) {
                        // The ABT step runs only when abtTesting is set. Parse and ABT failures
                        // are logged, so activation still reports true.
                        val experiments = container.abtExperiments
                        val abtTesting = remoteConfig.abtTesting
                        if (abtTesting != null) {
                            try {
                                abtTesting.replaceAllExperiments(RemoteConfig.toExperimentInfoMaps(experiments))
                            } catch (e: JSONException) {
                                Log.e("FirebaseRemoteConfig",
                                        "Could not parse ABT experiments from the JSON response.", e)
                            } catch (e: AbtException) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                            }
                        }
                        val rollouts = remoteConfig.rolloutsHandler
                        try {
                            (rollouts.publisher as RolloutsPublisher).publish(container)
                            for (subscriber in rollouts.subscribers as Set<*>) {
                                if (subscriber != null) {
                                    throw ClassCastException()
                                }
                                (rollouts.executor as Executor).execute(SubscriberTask(0))
                            }
                        } catch (e: RemoteConfigException) {
                            Log.w("FirebaseRemoteConfig",
                                    "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.",
                                    e)
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
                    }
                    activated = true
                } else {
                    activated = false
                }
                return activated
            }
        }
    }
}

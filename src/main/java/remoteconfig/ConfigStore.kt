/*
 * Starts up remote config on construction. It submits fetch settings on the config executor and
 * parses the defaults XML into a key/value map that is stored as a snapshot in the config client.
 * It then waits for the reads of three config clients, an info task, and the installation ID and
 * token, after which RcCompleteListener ends the chain. The end is signalled through readyState,
 * whose ReadyFlag wrapper copies successful updates into initialized. Every suspend getter waits
 * on initialized before reading values.
 */
package remoteconfig

import android.content.Context
import android.content.res.Resources
import android.util.Log
import app.cache.ConfigSnapshot
import app.continuations.TaskResultContinuation
import app.debug.DebugLog
import app.dispatch2.FetchSetupTask
import app.executors.SuccessHandler
import app.fetch.FetchSettings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableStateFlow
import app.handlers.ResultHandler
import com.google.firebase.installations.FirebaseInstallationsApi
import app.log.ReleaseLog
import app.log.ReleaseLogHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.settings.prefs.PackagePreferenceStore
import app.tasks.RouteTask
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.Executor

class ConfigStore(val preferenceStore: PackagePreferenceStore, val configComponents: FirebaseRemoteConfig) {
    /** The remote config values, under the name the app's Java update checks read them by. */
    @JvmField
    val values: FirebaseRemoteConfig = configComponents

    /**
     * Stays false until ReadyFlag records a successful update to true, so calls made before the
     * start-up chain ends suspend. A later successful update to any other value sets it back to
     * false.
     */
    val initialized: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** The remote config as the start-up chain's steps reach it (RcCompleteListener). */
    @JvmField
    val remoteConfig: config.ConfigSource = config.ConfigSource(configComponents)

    /**
     * Set to true by the start-up chain (RcCompleteListener) once it has ended, whether the fetch
     * succeeded or not; setting it also marks [initialized], which the suspend getters wait for.
     */
    @JvmField
    @OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
    val readyState: flow.StateHolder = ReadyFlag(flow.MutableState(false))

    init {
        val releaseLog: ReleaseLog = ReleaseLogHolder.releaseLog
        DebugLog.debug("RCH i")
        // The settings are built on one object and then copied field by field into a fresh
        // FetchSettings, which is handed to the fetch setup task.
        val settingsBuilder = FetchSettings(1)
        if (3600L < 0L) {
            throw IllegalArgumentException(
                "Minimum interval between fetches has to be a non-negative number. " + 3600L + " is an invalid argument"
            )
        }
        settingsBuilder.minimumFetchInterval = 3600L
        val settings = FetchSettings()
        settings.fetchTimeout = settingsBuilder.fetchTimeout
        settings.minimumFetchInterval = settingsBuilder.minimumFetchInterval
        val fetchTask = FetchSetupTask(1, configComponents, settings)
        // The returned task is not awaited, so the settings are applied asynchronously while the
        // rest of init continues.
        Tasks.call(configComponents.executor, fetchTask)

        // Parse the defaults XML into a key/value map
        val context: Context = configComponents.context
        // Collects the default key/value pairs. If resources are missing or parsing fails early,
        // the map may be empty or partial, and it is still stored as defaults below.
        val map = HashMap<String, String>()
        try {
            val resources: Resources? = context.resources
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.")
            } else {
                // XML resource holding the default values
                val xmlParser = resources.getXml(2132148259)
                var eventType = xmlParser.eventType
                // Holds the name of the innermost open tag. It is cleared at each end tag, so text
                // after a closed key or value is not read again.
                var currentEntryTag: String? = null
                var key: String? = null
                var value: String? = null
                // For example, <entry><key>a</key><value>1</value></entry> sets key to a, then
                // value to 1, and the entry's end tag stores a→1 and clears both.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        currentEntryTag = xmlParser.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xmlParser.name == "entry") {
                            // An entry missing its key or value is logged and dropped; a repeated
                            // key overwrites the earlier value.
                            if (key != null && value != null) {
                                map[key] = value
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.")
                            }
                            key = null
                            value = null
                        }
                        currentEntryTag = null
                    } else if (eventType == XmlPullParser.TEXT && currentEntryTag != null) {
                        // Text under any other open tag is logged and ignored.
                        when (currentEntryTag) {
                            "key" -> key = xmlParser.text
                            "value" -> value = xmlParser.text
                            else -> Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.")
                        }
                    }
                    eventType = xmlParser.next()
                }
            }
        } catch (e: XmlPullParserException) {
            // A parse error stops the loop, but entries already stored are kept and still used as
            // defaults.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        }

        run defaults@{
            // If the map cannot become JSON, only the defaults step is skipped; the rest of init
            // still runs.
            val snapshot = try {
                val builder = ConfigSnapshot.builder()
                builder.json = JSONObject(map)
                builder.build()
            } catch (e: JSONException) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
                Tasks.forResult<Void>(null)
                return@defaults
            }
            // Stores the defaults snapshot in the config client; the follow-up task is not awaited
            // here.
            configComponents.configClient.put(snapshot).onSuccessTask(SuccessHandler.INSTANCE, ResultHandler(5))
        }

        // Six tasks: reads of the three config clients, the info task on the config executor, and
        // the installation ID and token. The info task is also passed to the continuation
        // separately.
        val tasks = arrayOfNulls<Task<*>>(6)
        tasks[0] = configComponents.activatedClient.get()
        tasks[1] = configComponents.configClient.get()
        tasks[2] = configComponents.fetchedClient.get()
        val routeTask = RouteTask(configComponents, 1)
        val executor: Executor = configComponents.executor
        val infoTask = Tasks.call(executor, routeTask)
        tasks[3] = infoTask
        val installations = configComponents.installations as FirebaseInstallationsApi
        tasks[4] = installations.getId()
        // Passing false asks for the token without forcing a refresh.
        tasks[5] = installations.getToken(false)
        // whenAllComplete finishes once every task has ended, whether it succeeded or failed, so
        // the continuation and listener run even if a read or an installation call fails.
        Tasks.whenAllComplete(*tasks)
            .continueWith(executor, TaskResultContinuation(infoTask, 13))
            .addOnCompleteListener(RcCompleteListener(this, 0))
    }

    suspend fun getRouteRemovalDistanceCondition(): Long {
        // Returns at once if initialized is already true; otherwise suspends until ReadyFlag sets
        // it.
        initialized.first { it }
        return configComponents.getLong("RouteContinuationRemovalDistanceCondition")
    }

    suspend fun getRouteRemovalPassedTimeCondition(): Double {
        // Waits on the same start-up signal as the other getters before reading the value.
        initialized.first { it }
        return configComponents.getDouble("RouteContinuationRemovalPassedTimeCondition")
    }

    /**
     * Suspends until the start-up chain has ended ([initialized] is true, whether the fetch
     * succeeded or not); answers true then.
     */
    suspend fun initialize(): Boolean {
        initialized.first { it }
        return true
    }

    /**
     * Suspends until the start-up chain has ended, then answers the config values it reached
     * ([remoteConfig]).
     */
    suspend fun fetch(): config.ConfigSource {
        initialized.first { it }
        return remoteConfig
    }

    /**
     * Delegates every StateHolder member to the wrapped state except update, which also drives
     * initialized.
     */
    @OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)
    private inner class ReadyFlag(private val state: flow.MutableState) : flow.StateHolder by state {
        override fun update(expectedValue: Any?, newValue: Any?): Boolean {
            // initialized changes only when the wrapped update reports a change. It becomes true
            // only for a new value of exactly true, and false for any other value.
            val changed = state.update(expectedValue, newValue)
            if (changed) {
                initialized.value = newValue == true
            }
            return changed
        }
    }
}

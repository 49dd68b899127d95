/*
 * Backs a settings screen for a service schedule by reading an index and a ServiceTimeParams from
 * the launching intent, showing them in preference summaries and updating them from returned
 * results. The init block runs in a fixed order: the params are resolved, the stop-time checkbox
 * is set from them, PacketSink is given its keys and refreshed, then each clickable preference
 * gets a ServiceTimePreferenceListener with its own code from 0 to 3, and finally the summaries
 * are filled. Results arrive through onPreferenceAction, which edits the shared params object in
 * place and refreshes the matching summary. Any shared-preference change re-runs
 * PacketSink.update.
 */
package app.settings.servicetime

import action.ActionParser
import action.ActionType
import result.ActivityResult
import android.content.SharedPreferences
import android.os.Build
import androidx.annotation.StringRes
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import com.welrira.R
import com.welrira.ui.activity.menus.settings.preference.models.SettingsPreferenceListener
import dialog.ServiceDateDialogFragment
import dialog.TimePickerDialogFragment
import app.dialogs.ServiceTimeParams
import app.settings.BaseSettingsActivity
import app.util.PacketSink
import java.io.Serializable
import java.util.Calendar
import java.util.Date

class ServiceTimeSettingsModel(private val activity: BaseSettingsActivity) : SettingsPreferenceListener {
    /**
     * Init registers five keys with it before its first update, and it is refreshed again on every
     * shared-preference change.
     */
    private val prefsHelper: PacketSink
    /**
     * Comes from the incoming params, or is set to the current time when none were passed. Each
     * start-date result replaces it.
     */
    @JvmField
    var startDate: Date?
    private var stopAndIntervalParam: ServiceTimeParams
    /**
     * Read from the "index_param" extra, where Bundle.getInt yields 0 if that extra is absent.
     */
    @JvmField
    val paramIndex: Int
    /**
     * Captures the stop-time checkbox as init sets it, so it is true only when both window bounds
     * came in with the params.
     */
    @JvmField
    val initialCheckState: Boolean
    /**
     * Becomes true once any result with a non-null intent and action reaches onPreferenceAction.
     * Nothing here resets it.
     */
    @JvmField
    var resultReceived: Boolean = false
    /**
     * onPreferenceChange sets it to -1, and no shown code gives it any other value.
     */
    @JvmField
    var pendingIndex: Int = 0

    private val intervalPreference: Preference
    private val startDatePreference: Preference
    private val windowStartPreference: Preference
    private val windowEndPreference: Preference

    /** The settings screen this model belongs to (the service-time dialogs are opened from it). */
    fun hostActivity(): BaseSettingsActivity = activity

    /** The current stop and interval parameters the service-time dialogs start from. */
    fun serviceTimeParams(): ServiceTimeParams = stopAndIntervalParam

    init {

        // The extras are required, so a launching intent without extras throws here.
        val extras = activity.intent.extras!!
        paramIndex = extras.getInt("index_param")
        // From API 33 on, the typed lookup in ApiCompat is used. Older releases fall back to the
        // untyped getSerializableExtra, and either result is cast to a nullable ServiceTimeParams.
        val param = (if (Build.VERSION.SDK_INT >= 33) ApiCompat.getStopAndIntervalParam(
            activity.intent
        ) else activity.intent.getSerializableExtra("stop_and_interval_param")) as ServiceTimeParams?
        stopAndIntervalParam = param ?: ServiceTimeParams(0, null, null)
        // Without params the model starts from interval 0 with no window, and startDate defaults
        // to now.
        startDate = if (param == null) Date() else param.startDate

        // The stop time checkbox is checked only when both window bounds are set
        (activity.findPreference(activity.getString(R.string.pref_service_time_stop_time_key)) as CheckBoxPreference)
            .setChecked(stopAndIntervalParam.windowStart != null && stopAndIntervalParam.windowEnd != null)
        initialCheckState = (activity.findPreference(activity.getString(R.string.pref_service_time_stop_time_key)) as CheckBoxPreference).isChecked

        prefsHelper = PacketSink(activity)
        prefsHelper.addKey("pref_stop_time")
        prefsHelper.addKey(activity.resources.getString(R.string.pref_service_time_stop_time_key))
        prefsHelper.addKey("pref_service_time_start_date")
        prefsHelper.addKey("pref_service_time_window_start")
        prefsHelper.addKey("pref_service_time_window_end")
        // The first refresh runs only after all five keys are registered.
        prefsHelper.update()

        // Each listener gets this model plus a code: 0 for interval, 1 for start date, 2 for
        // window start and 3 for window end.
        intervalPreference = findPreference(R.string.pref_service_interval_key)
        intervalPreference.onPreferenceClickListener =
            ServiceTimePreferenceListener(
                this,
                0
            )
        startDatePreference = findPreference(R.string.pref_service_time_start_date_key)
        startDatePreference.onPreferenceClickListener =
           ServiceTimePreferenceListener(
                this,
                1
            )
        windowStartPreference = findPreference(R.string.pref_service_time_window_start_key)
        windowStartPreference.onPreferenceClickListener =
            ServiceTimePreferenceListener(
                this,
                2
            )
        windowEndPreference = findPreference(R.string.pref_service_time_window_end_key)
        windowEndPreference.onPreferenceClickListener =
            ServiceTimePreferenceListener(
                this,
                3
            )
        // Summaries are filled last because the update helpers read the preference fields assigned
        // above.
        updateIntervalSummary()
        updateStartDateSummary()
        windowStartPreference.setSummary(TimePickerDialogFragment.formatTime(stopAndIntervalParam.startDate?: Date()))
        // A missing window end shows the current time instead of an empty summary.
        windowEndPreference.setSummary(TimePickerDialogFragment.formatTime(stopAndIntervalParam.windowEnd?.time?: Date()))
    }

    /**
     * Throws if the key is not on the screen, so a missing preference fails during construction.
     */
    private fun findPreference(@StringRes id: Int): Preference {
        val prefKey = activity.getString(id)
        return activity.findPreference(prefKey)!!
    }

    /**
     * Builds a day.month.year summary from the calendar's day and year and the deprecated
     * Date.getMonth, which is zero-based, hence the +1. A null start date shows today.
     */
    private fun updateStartDateSummary() {
        val date = stopAndIntervalParam.startDate ?: Date()
        val calendar = Calendar.getInstance()
        calendar.time = date
        startDatePreference.setSummary(
            ServiceDateDialogFragment.formatTwoDigits(calendar[Calendar.DAY_OF_MONTH]) + "." +
                ServiceDateDialogFragment.formatTwoDigits(date.month + 1) + "." + calendar[Calendar.YEAR]
        )
    }

    /**
     * Accepts every change and sets pendingIndex to -1.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Serializable?): Boolean {
        pendingIndex = -1
        return true
    }

    /**
     * Reports every click as not handled.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        return false
    }

    /**
     * Ignores results whose intent or action is null. Otherwise it sets resultReceived and
     * dispatches on the action, reading each value from the "key.extra_data" extra.
     */
    override fun onPreferenceAction(requestCode: Int, activityResult: ActivityResult) {
        // This is a reference rather than a copy, so every edit below changes the model's own
        // params.
        val stopAndIntervalParams = stopAndIntervalParam
        val intent = activityResult.data
        if(intent == null || (intent.action == null)) return else resultReceived=true
        // The result action tells which dialog delivered the value
        when (ActionParser.fromAction(intent.action)!!) {
            ActionType.INTERVAL_CHANGE -> {
                val extras = intent.extras!!
                // Stored as a plain int and shown with the min suffix, for example 15 followed by
                // that string.
                stopAndIntervalParams.interval = extras.getInt("key.extra_data")
                updateIntervalSummary()
            }
            ActionType.START_DATE_CHANGE -> {
                // The extra is epoch milliseconds, and getLong yields 0 if it is absent.
                startDate = Date(intent.extras!!.getLong("key.extra_data"))
                val calendar = Calendar.getInstance()
                calendar.time = startDate!!
                stopAndIntervalParams.windowStart = calendar
                updateStartDateSummary()
            }
            ActionType.WINDOW_START -> {
                val extras = intent.extras!!
                val date = Date(extras.getLong("key.extra_data"))
                val calendar = Calendar.getInstance()
                calendar.time = date
                // Only hour and minute are copied, so the date part keeps its old value, or
                // today's date if the calendar was just created. A result at 14:30 sets the stored
                // time to 14:30 without moving its day.
                val hourOfDay = calendar[Calendar.HOUR_OF_DAY]
                if (stopAndIntervalParams.windowStart == null) stopAndIntervalParams.windowStart =
                    Calendar.getInstance()
                stopAndIntervalParams.windowStart!![Calendar.HOUR_OF_DAY] = hourOfDay
                val minute = calendar[Calendar.MINUTE]
                if (stopAndIntervalParams.windowStart == null) stopAndIntervalParams.windowStart =
                    Calendar.getInstance()
                stopAndIntervalParams.windowStart!![Calendar.MINUTE] = minute
                windowStartPreference.setSummary(TimePickerDialogFragment.formatTime(
                    stopAndIntervalParams.startDate?: Date()))
            }
            ActionType.WINDOW_END -> {
                val l = intent.extras!!.getLong("key.extra_data")
                val date = Date(l)
                val calendar = Calendar.getInstance()
                calendar.time = date
                // Follows the same hour-and-minute copy as window start, creating the window end
                // calendar on first use.
                val hourOfDay = calendar[Calendar.HOUR_OF_DAY]
                if (stopAndIntervalParams.windowEnd == null) stopAndIntervalParams.windowEnd =
                    Calendar.getInstance()
                stopAndIntervalParams.windowEnd!![Calendar.HOUR_OF_DAY] = hourOfDay
                val minute = calendar[Calendar.MINUTE]
                if (stopAndIntervalParams.windowEnd == null) stopAndIntervalParams.windowEnd =
                    Calendar.getInstance()
                stopAndIntervalParams.windowEnd!![Calendar.MINUTE] = minute
                windowEndPreference.setSummary(TimePickerDialogFragment.formatTime(stopAndIntervalParams.windowEnd?.time?:  Date()))
            }
        }
    }

    fun updateIntervalSummary() {

        // The interval and the localized min string are joined with no space between them.
        intervalPreference.setSummary("${stopAndIntervalParam.interval}${activity.resources.getString(R.string.min)}")
    }

    /**
     * Any changed key, whichever it is, triggers a full refresh.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        prefsHelper.update()
    }
}

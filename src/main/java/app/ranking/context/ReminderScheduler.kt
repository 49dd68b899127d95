/*
 * Turns voice-guidance audio entries into lists of string commands and queues them on the current
 * player session. Both play paths follow the same steps. They get the current voice id and its
 * PhraseBuilder from currentSessionPair, start the list with createCommandList, let the builder
 * append the entries, add pause markers and a closing "phantom_pause", then enqueue the list on
 * activeSession. refresh must run before any play call, because it creates the ContextBoundWorker
 * that both session fields refer to.
 */
package app.ranking.context

import android.content.Context
import android.media.AudioManager
import android.os.Build
import app.audio.AudioEntry
import app.audio.AudioEntryList
import app.audio.PlayerManager
import app.audio.PlayerParams
import app.audio.Priority
import app.core2.LoginNameFormatter
import app.core2.Refreshable
import app.core2.SyncManager
import app.core2.VoiceManager
import app.navigation.ListenerRegistry
import app.settings.prefs.PackagePreferenceStore
import app.settings.prefs.SettingKey2
import app.voice2.PhraseBuilder
import events.ChangeNotifier as LicenseChecker
import carstate.CarStateListener as LicenseListener
import debug.DebugLog

class ReminderScheduler(
    val context: Context,
    val settings: SyncManager,
    val licenseChecker: LicenseChecker,
) : Refreshable, LicenseListener, playback.AudioQueue {
    var session: ContextBoundWorker? = null
    @Volatile
    var running: Boolean = false
    var serviceOnline: Boolean = false
    /**
     * Holds the same object as session once refresh has run; both play paths dereference it with
     * !!, so playing before the first refresh throws NullPointerException.
     */
    var activeSession: PlayerManager? = null
    val audioManager: AudioManager = context.getSystemService("audio") as AudioManager
    val preferences: PackagePreferenceStore = PackagePreferenceStore(context)

    /**
     * Whether voice messages are muted (the map's sound mode, set by SoundModeController); while
     * set, queued sounds are dropped unless they may override the mute (PlayNextCoroutine).
     */
    @JvmField
    @Volatile
    var muted: Boolean = false
    val selfRef: ReminderScheduler = this

    /**
     * The cast requires licenseChecker to also be a ListenerRegistry, or construction fails with
     * ClassCastException; registering here lets that registry call onServiceStateChanged on this
     * object.
     */
    init {
        (licenseChecker as ListenerRegistry).addListener(this)
    }

    /** The active player session (set by refresh()), or null. */
    val player: PlayerManager?
        get() = activeSession

    /** Same as [playSequence]. */
    fun play(audioBundle: AudioEntryList, priority: Int, playPauseSound: Boolean) =
        playSequence(audioBundle, priority, playPauseSound)

    /**
     * Example with PAUSE_BETWEEN_COMMUNICATES on and playPauseSound true: after
     * createCommandList's output the list holds "pre-pause", each entry's commands, "pause",
     * "phantom_pause", "pause". With either one off, it holds only the entry commands and
     * "phantom_pause". The bundle's own expiry is passed along.
     */
    fun playSequence(audioBundle: AudioEntryList, priority: Int, playPauseSound: Boolean) {
        // fetch current session params
        val sessionInfo = this.currentSessionPair()
        val sessionToken = sessionInfo.first
        val phraseBuilder = sessionInfo.second
        // With no voice selected, or no phrase builder for its locale, nothing is played and no
        // error is raised.
        if (phraseBuilder == null || sessionToken == null) return

        // prepare command list container
        val commandList = createCommandList()
        val settings = this.preferences

        // append pre-pause command if needed
        if (settings.getBoolean(SettingKey2.PAUSE_BETWEEN_COMMUNICATES) && playPauseSound) {
            commandList.add("pre-pause")
        }

        // build commands for each entry
        val entries = audioBundle.entries
        var index = 0
        val total = entries.size
        while (index < total) {
            val currentEntry = entries[index] as AudioEntry
            // Only the first entry is flagged as leading, so three entries get true, false, false.
            phraseBuilder.appendInstruction(commandList, currentEntry, (index == 0), settings.getBoolean(SettingKey2.SOUND_ADD_TURN_SOUND))
            index++
        }

        // trailing pauses / markers
        if (playPauseSound && settings.getBoolean(SettingKey2.PAUSE_BETWEEN_COMMUNICATES)) {
            commandList.add("pause")
        }
        commandList.add("phantom_pause")
        if (settings.getBoolean(SettingKey2.PAUSE_BETWEEN_COMMUNICATES) && playPauseSound) {
            commandList.add("pause")
        }

        // dispatch play request
        val playerMgr = this.activeSession!!
        val finalCommands = commandList.toList()
        // 0 gives HIGH and 2 gives LOW; 1 and any other value, negatives included, fall to NORMAL.
        val priorityVal: Priority = when (priority) {
            0 -> Priority.HIGH
            2 -> Priority.LOW
            else -> Priority.NORMAL
        }

        val params = PlayerParams(false, true, serviceOnline, false)
        playerMgr.enqueue(finalCommands, sessionToken, audioBundle.expiry, priorityVal, params)
    }

    /** Plays a list of entries; the warning handler's name for [playSequence]. */
    fun schedule(list: AudioEntryList, priority: Int, pauseSound: Boolean) =
        playSequence(list, priority, pauseSound)

    /** The guidance players' name for [playSequence]. */
    override fun enqueue(list: AudioEntryList, priority: Int, pauseSound: Boolean) =
        playSequence(list, priority, pauseSound)

    /** The guidance players' name for [playSingleEntry]. */
    override fun enqueueEntry(entry: AudioEntry, exclusive: Boolean, concurrent: Boolean) =
        playSingleEntry(entry, exclusive, concurrent)

    /** Plays one entry; the settings screens' name for [playSingleEntry]. */
    fun schedule(audioEntry: AudioEntry, enforceExclusive: Boolean, allowConcurrent: Boolean) =
        playSingleEntry(audioEntry, enforceExclusive, allowConcurrent)

    /**
     * Always queues at HIGH priority. The trailing "pause" depends only on the setting, with no
     * caller flag, and no "pre-pause" is added beyond what createCommandList returns.
     */
    fun playSingleEntry(audioEntry: AudioEntry, enforceExclusive: Boolean, allowConcurrent: Boolean) {
        // obtain session identifiers
        val sessionInfo = this.currentSessionPair()
        val sessionToken = sessionInfo.first
        val phraseBuilder = sessionInfo.second
        if (phraseBuilder == null || sessionToken == null) return

        // compose command sequence
        val commandList = createCommandList()
        val settings = this.preferences

        // include instruction (with optional turn prompt)
        val addTurnPrompt = settings.getBoolean(SettingKey2.SOUND_ADD_TURN_SOUND)
        val isLeadingEntry = true
        phraseBuilder.appendInstruction(commandList, audioEntry, isLeadingEntry, addTurnPrompt)

        // optional trailing pause
        if (settings.getBoolean(SettingKey2.PAUSE_BETWEEN_COMMUNICATES)) {
            commandList.add("pause")
        }
        commandList.add("phantom_pause")

        // enqueue into player manager with a wide expiry window
        val playerMgr = this.activeSession!!
        val priorityVal = Priority.HIGH
        val params = PlayerParams(true, enforceExclusive, this.serviceOnline, allowConcurrent)
        playerMgr.enqueue(commandList, sessionToken, Long.MAX_VALUE, priorityVal, params)
    }

    /**
     * Each call builds a fresh ContextBoundWorker and stores it in both session fields, replacing
     * any earlier one; serviceOnline and the new worker's hasFocus are both read from the
     * registry's enabledFlag.
     */
    override fun refresh() {
        val registry = this.licenseChecker as ListenerRegistry
        this.serviceOnline = registry.enabledFlag.get()
        val audioConfig = VoiceManager.DEFAULT_FORMAT
        val playerImpl = ContextBoundWorker(this, this.context, audioConfig, this.selfRef)
        this.session = playerImpl
        this.activeSession = playerImpl
        playerImpl.hasFocus = registry.enabledFlag.get()
    }

    /**
     * Before the first refresh, session is null, so only serviceOnline changes; refresh then reads
     * the registry flag again anyway.
     */
    override fun onServiceStateChanged(online: Boolean) {
        DebugLog.log("NeSP onServiceStateChanged")
        val mgr = this.session
        if (mgr != null) {
            mgr.hasFocus = online
        }
        this.serviceOnline = online
    }

    /**
     * Pairs the current voice's id with the PhraseBuilder stored under its locale after
     * LoginNameFormatter.trimAtSeparator; either half may be null, and both play methods then
     * return without playing.
     */
    fun currentSessionPair(): Pair<String?, PhraseBuilder?> {
        val dataSource = this.settings
        val state = dataSource.voiceData.voiceState
        val currentValue = state.currentVoice
        val sessionId = currentValue.id
        val localeKey = LoginNameFormatter.trimAtSeparator(currentValue.locale)
        val builder = dataSource.voiceData.localeSamples.get(localeKey) as PhraseBuilder?
        return Pair(sessionId, builder)
    }

    /**
     * Begins every command list. It holds one "pre-pause" only when PAUSE_BETWEEN_COMMUNICATES is
     * on, getDevices(2) returns at least one device and speakerActive is true; otherwise it is
     * empty.
     */
    fun createCommandList(): ArrayList<String> {
        val result = ArrayList<String>()
        val outputs = audioManager.getDevices(2)
        val noExternalDevices = outputs.isEmpty()
        // communicationDevice exists from API level 31. Older versions use isSpeakerphoneOn, and
        // on 31 and later a null communication device counts as not active.
        val speakerActive = if (Build.VERSION.SDK_INT >= 31) {
            audioManager.communicationDevice?.let { device ->
                device.type == 2
            } ?: false
        } else {
            audioManager.isSpeakerphoneOn
        }
        if (preferences.getBoolean(SettingKey2.PAUSE_BETWEEN_COMMUNICATES) &&
            !noExternalDevices && speakerActive
        ) {
            result.add("pre-pause")
        }
        return result
    }
}

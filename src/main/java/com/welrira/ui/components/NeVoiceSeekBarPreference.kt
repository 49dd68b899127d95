/*
 * Volume seek bar preference for voice guidance that plays a sample while the user drags and logs
 * the final value when the preference closes. onProgressChanged records the first value set by
 * code as startProgress and each user value as lastProgress, with -1 meaning not seen yet.
 * onPreferenceClosed compares the two to decide whether to send the analytics event.
 */
package com.welrira.ui.components

import analytics.EventLogging as AnalyticsLogger
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.SeekBar
import app.ranking.context.ReminderScheduler
import com.welrira.R
import playback.PlaybackUtils
import app.settings.prefs.SettingKey2
import sound.AudioEntryHolder
import app.audio.AudioEntryList
import app.audio.EventType
import analytics.EventTracker

class NeVoiceSeekBarPreference : NeSeekBarPreference {
    
    /**
     * Both lateinit fields must be assigned before the user drags or the preference closes after a
     * change, or reading them throws.
     */
    lateinit var soundPlayer: ReminderScheduler
    lateinit var firebaseAnalytics: EventTracker

    private var startProgress = -1
    private var lastProgress = -1

    val voiceLayoutResource: Int
        get() = R.layout.ne_voice_seekbar_preference

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        this.initAttributes(context, attrs)
        setLayoutResource(voiceLayoutResource)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
        if (this.startProgress == -1 && !fromUser) {
            this.startProgress = progress
        }
        if (fromUser) {
            this.lastProgress = progress
            val player = this.soundPlayer.player!!
            // Play a sample only when nothing is playing yet.
            if (!PlaybackUtils.isPlaying(player.state)) {
                val entry = AudioEntryHolder(eventType = defaultVoiceSettings)
                val entryList = AudioEntryList(
                    listOf(entry),
                    System.currentTimeMillis() + 2500
                )
                this.soundPlayer.play(entryList, 1, false)
            }
            val currentPlayer = this.soundPlayer.player!!
            val owner = currentPlayer.owner
            // Volume is read from the VOICE_VOLUME_LEVEL setting rather than from progress and
            // scaled to 0..1, so 75 gives 0.75.
            currentPlayer.setVolume(owner.settings.getInt(SettingKey2.VOICE_VOLUME_LEVEL) / 100.0F)
        }
    }

    override fun onPreferenceClosed() {
        this.shouldBeExpanded()
        // No event is sent when nothing moved, for example start 40 and last 40, or when either
        // value was never recorded.
        if (startProgress == lastProgress || startProgress == -1 || lastProgress == -1) {
            return
        }
        val bundle = Bundle()
        bundle.putInt("SETTINGS", lastProgress)
        AnalyticsLogger.logEvent(
            "settings_voice_volume_change",
            null,
            bundle,
            20,
            this.firebaseAnalytics
        )
    }

    companion object {
        @JvmField
        val defaultVoiceSettings = EventType.VOICE_VOLUME_SAMPLE
    }
}

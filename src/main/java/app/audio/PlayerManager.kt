/*
 * Queues voice sounds in a priority queue and drives a shared MediaPlayer, handling its stopping,
 * volume and audio focus. enqueue wraps one entry in a QueuedSound, or several entries in a
 * ConcatenatedSound. It may flush the queue, adds the sound under the queue's lock, then launches
 * a PlayNextCoroutine on a scope backed by one worker thread. stopAndClear and stopPlayer stop the
 * current player, release it after a short delay and abandon any focus request. Focus changes
 * rescale the volume from the stored voice volume level.
 */
package app.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import app.cache.scope.ContextHolder
import app.cache.scope.NcsScope
import app.chunk.Callback
import app.log.ReleaseLogHolder
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import app.ranking.context.ContextBoundWorker
import app.ranking.context.ReminderScheduler
import app.settings.prefs.SettingKey2
import app.threads.WorkerThreadFactory
import java.io.File
import java.util.PriorityQueue
import java.util.concurrent.Executors
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

abstract class PlayerManager(
    val context: Context,
    val format: AudioFormat,
    val volumeProvider: ReminderScheduler
) : AudioManager.OnAudioFocusChangeListener {
    /**
     * Volatile so a thread reading the current player sees the latest reference written from any
     * other thread.
     */
    @Volatile
    @JvmField
    var mediaPlayer: MediaPlayer? = null
    /**
     * One worker thread backs scope, so the work launched there (playing next, releasing players)
     * never runs in parallel on two threads.
     */
    val dispatcher: ExecutorCoroutineDispatcher =
        Executors.newSingleThreadExecutor(WorkerThreadFactory(1)).asCoroutineDispatcher()
    val scope: ContextHolder = ContextHolder(dispatcher)
    /**
     * PriorityQueue is not thread-safe; every access in this class holds the lock on queue itself,
     * and sounds come out in QueuedSound's natural order.
     */
    @JvmField
    val queue: PriorityQueue<QueuedSound> = PriorityQueue()

    /** The queue of sounds to play, for Java callers that read it through a getter. */
    fun getQueue(): PriorityQueue<QueuedSound> = queue
    /**
     * Given back in stopPlayer whenever it is non-null; the field is not cleared afterwards.
     */
    @JvmField
    var focusRequest: AudioFocusRequest? = null

    @JvmField
    val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    @JvmField
    val mediaAttributes: AudioAttributes
    @JvmField
    val guidanceAttributes: AudioAttributes

    /**
     * Passed to file resolution for every sound enqueued after it changes; sounds already queued
     * keep their files.
     */
    var alternativeFiles: Boolean = false

    /**
     * Returns null and queues nothing for an empty list. For example, ["a", "b"] becomes one
     * ConcatenatedSound, and ["a"] becomes a QueuedSound whose file is resolved from "a".
     */
    fun enqueue(entries: List<String>, voiceId: String, priority: Long, player: Priority, type: PlayerParams): QueuedSound? {
        val q: QueuedSound
        val currentTime = System.currentTimeMillis()
        val dir = context.filesDir
        val size = entries.size
        if (size == 0)
            return null
        else if (size != 1) {
            // Several entries are played as one concatenated sound
            q = ConcatenatedSound(
                context,
                dir,
                format,
                entries,
                voiceId,
                priority,
                player,
                currentTime,
                type.allowVoiceOverrides,
                alternativeFiles,
                Callback(this as ContextBoundWorker, 3)
            )
            val flush = type.flushQueue
            val overrideMute = type.overrideMute
            // Flushing and adding under one lock keeps another enqueue or stopAndClear from
            // slipping in between.
            synchronized(queue) {
                if (flush)
                    stopAndClear()
                queue.add(q)
            }
            // Launched after the lock is released, so the coroutine can take the queue lock
            // without waiting on this thread.
            NcsScope.launchInScope(scope, null, PlayNextCoroutine(this@PlayerManager, overrideMute, null), 3)
            return q
        } else {
            q = QueuedSound(
                context,
                null,
                priority,
                player,
                currentTime,
                type.allowVoiceOverrides,
                Callback(this as ContextBoundWorker, 3)
            )
            // Only the first value of the resolved pair is kept; it may be null if no file was
            // resolved.
            q.file = q.resolveFile(
                dir,
                format,
                entries[0],
                voiceId,
                alternativeFiles
            ).first as File?
            val flush = type.flushQueue
            val overrideMute = type.overrideMute
            synchronized(queue) {
                if (flush)
                    stopAndClear()
                queue.add(q)
            }
            NcsScope.launchInScope(scope, null, PlayNextCoroutine(this@PlayerManager, overrideMute, null), 3)
            return q
        }
    }

    fun stopAndClear() {
        // The player is stopped before the queue is emptied, and outside the queue lock.
        stopPlayer(mediaPlayer)
        synchronized(queue) {
            val iterator = queue.iterator()
            while (iterator.hasNext())
                // Each queued sound's stream is closed before clear() drops the references.
                iterator.next().closeStream()
            queue.clear()
        }
    }

    /**
     * With a null player, this only gives up audio focus.
     */
    fun stopPlayer(player: MediaPlayer?) {
        if (player != null) {
            LOG.info("Stopping playback")
            try {
                player.stop()
            } catch (e: IllegalStateException) {
                // A stop() in the wrong player state is logged, not rethrown; the release below is
                // still scheduled.
                ReleaseLogHolder.releaseLog.log("SPE stopPlaying exeption " + e)
            }

            // Release is deferred to the worker scope, where PlayerReleaseJob waits 300 ms first.
            scope.launch { PlayerReleaseJob(player).run() }
        }

        val req = focusRequest
        if (req != null) {
            audioManager.abandonAudioFocusRequest(req)
        }
    }

    /**
     * Called when [player] has played its sound to the end: it is stopped and released (after the
     * usual delay) and audio focus is given back; the next sound asks for focus again.
     */
    fun onPlaybackCompleted(player: MediaPlayer) {
        stopPlayer(player)
    }

    /** The player now playing, or null (read by the voice volume preference). */
    val state: MediaPlayer?
        get() = mediaPlayer

    /** The manager itself as the owner of its settings (see [settings]). */
    val owner: PlayerManager
        get() = this

    /** The preferences the volume level is read from. */
    val settings: app.settings.prefs.PackagePreferenceStore
        get() = volumeProvider.preferences

    /** Sets the current player's volume (0..1 on both channels); nothing while no player is set. */
    fun setVolume(volume: Float) {
        val player = mediaPlayer ?: return
        try {
            player.setVolume(volume, volume)
        } catch (e2: Exception) {
            LOG.error("Error while setting volume", e2)
        }
    }

    fun setVolumeScale(scale: Float) {
        val player = mediaPlayer ?: return
        // The level is a percentage; for example, a level of 80 with scale 0.5 gives 0.8 × 0.5 =
        // 0.4 on both channels.
        val factor = volumeProvider.preferences.getInt(SettingKey2.VOICE_VOLUME_LEVEL)
            .toFloat() / 100.0f
        val volume = factor * scale

        LOG.debug("Setting volume, {} (base={}, scale={})", volume, factor, scale)
        try {
            player.setVolume(volume, volume)
        } catch (e2: Exception) {
            LOG.error("Error while setting volume", e2)
        }
    }

    override fun onAudioFocusChange(type: Int) {
        // Only ducking and regained focus change anything; every other focus change, including
        // full loss, is ignored here.
        when (type) {
            // Lower the voice while another app briefly takes focus
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> setVolumeScale(0.5f)
            AudioManager.AUDIOFOCUS_GAIN -> {
                // Gaining focus back restores the full stored level after any earlier ducking.
                setVolumeScale(1.0f)
                return
            }
            else -> return
        }
    }

    companion object {
        @JvmField
        val LOG: Logger = LoggerFactory.getLogger(PlayerManager::class.java)
    }

    init {
        // Two attribute sets are built: media (music content) and navigation guidance (speech
        // content).
        val audioAttributes = AudioAttributes.Builder()
        audioAttributes.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
        audioAttributes.setUsage(AudioAttributes.USAGE_MEDIA)
        mediaAttributes = audioAttributes.build()
        val audioAttributes2 = AudioAttributes.Builder()
        audioAttributes2.setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
        audioAttributes2.setUsage(AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE)
        guidanceAttributes = audioAttributes2.build()
    }
}

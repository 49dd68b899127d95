package playback

import android.media.MediaPlayer

/** Small helpers around the voice player. */
object PlaybackUtils {
    /** Whether [player] exists and is playing; a released player counts as not playing. */
    @JvmStatic
    fun isPlaying(player: MediaPlayer?): Boolean {
        if (player == null) return false
        return try {
            player.isPlaying
        } catch (e: IllegalStateException) {
            false
        }
    }
}

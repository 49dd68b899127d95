/*
 * Waits 300 ms, then releases the given MediaPlayer inside a coroutine.
 */
package app.audio

import android.media.MediaPlayer
import kotlinx.coroutines.delay

internal class PlayerReleaseJob(
    private val player: MediaPlayer
) {
    internal suspend fun run() {
        delay(300L)
        player.release()
    }
}

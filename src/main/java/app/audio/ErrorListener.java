/*
 * Recovery path for a failed MediaPlayer: closes the sound's stream, releases the player and
 * launches PlayNextCoroutine to move on to the next queued sound.
 */
package app.audio;

import android.media.MediaPlayer;

import app.cache.scope.NcsScope;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final boolean allowOverrides;
    public final PlayerManager manager;
    public final QueuedSound sound;

    public ErrorListener(QueuedSound queuedSound, PlayerManager playerManager, boolean allowOverrides) {
        this.sound = queuedSound;
        this.manager = playerManager;
        this.allowOverrides = allowOverrides;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Intrinsics.checkNotNullParameter(mediaPlayer, "mp");
        this.sound.closeStream();
        // Released here because this player is not reused; the next sound gets a new one.
        mediaPlayer.release();
        PlayerManager playerManager = this.manager;
        NcsScope.launchInScope(playerManager.getScope(), null, new PlayNextCoroutine(playerManager, this.allowOverrides, null), 3);
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener for this player.
        return true;
    }
}

/*
 * Runs when a MediaPlayer finishes. It tells the PlayerManager that playback ended, closes the
 * finished sound, then launches PlayNextCoroutine with the same allowOverrides flag so the next
 * queued sound starts.
 */
package app.audio;

import android.media.MediaPlayer;

import app.cache.scope.NcsScope;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final boolean allowOverrides;
    public final PlayerManager manager;
    public final QueuedSound sound;

    public CompletionListener(QueuedSound queuedSound, PlayerManager playerManager, boolean allowOverrides) {
        this.manager = playerManager;
        this.sound = queuedSound;
        this.allowOverrides = allowOverrides;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        PlayerManager playerManager = this.manager;
        playerManager.onPlaybackCompleted(mediaPlayer);
        // For a ConcatenatedSound this also deletes its temporary file.
        this.sound.closeStream();
        NcsScope.launchInScope(playerManager.getScope(), null, new PlayNextCoroutine(playerManager, this.allowOverrides, null), 3);
    }
}

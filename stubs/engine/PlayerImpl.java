package engine;

import androidx.media3.common.MediaMetadata;

/** Stand-in for media3's package-private ExoPlayerImpl: only its current playback state. */
public class PlayerImpl {
    public PlaybackState playbackState = new PlaybackState();

    public static class PlaybackState {
        public MediaMetadata metadata = MediaMetadata.EMPTY;
    }
}

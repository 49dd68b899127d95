package player;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.text.CueGroup;

/** Player.Listener with the short callback names used by the app; each forwards to the media3 one. */
public interface PlayerListener extends Player.Listener {
    default void onMetadataChanged(MediaMetadata metadata) {
        onMediaMetadataChanged(metadata);
    }

    default void onTrackSelectionChanged(Tracks tracks) {
        onTracksChanged(tracks);
    }

    default void onCuesChanged(CueGroup cues) {
        onCues(cues);
    }

    default void onErrorChanged(PlaybackException error) {
        onPlayerErrorChanged(error);
    }
}

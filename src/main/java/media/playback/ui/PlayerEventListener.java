/*
 * Listens to an ExoPlayer, logs each playback state and reports loading success or failure through
 * an optional callback. Reaching the ready state calls onLoaded with true, and an idle state
 * rewinds the current item to its start. On an error it calls prepare again while the shared retry
 * counter is below five. After that it logs the error code by name, passes false to onLoaded and
 * stops the player. The counter is a MutableIntState supplied by the creator, and this class never
 * resets it, so the limit of five covers the counter's whole lifetime.
 */
package media.playback.ui;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.google.common.collect.ImmutableList;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import debug.DebugLog;

import androidx.compose.runtime.MutableIntState;

public final class PlayerEventListener implements Player.Listener {
    /**
     * May be null; each call site checks it before invoking it with true on ready or false on
     * final failure.
     */
    public final Function1 onLoaded;
    public final ExoPlayer player;
    /**
     * Shared with whoever created the listener; it is read on every error and incremented on each
     * retry.
     */
    public final MutableIntState retryCount;

    public PlayerEventListener(Function1 onLoaded, ExoPlayer player, MutableIntState retryCount) {
        this.onLoaded = onLoaded;
        this.player = player;
        this.retryCount = retryCount;
    }

    /**
     * Buffering and ended states are only logged; idle and ready also act on the player or the
     * callback.
     */
    @Override
    public final void onPlaybackStateChanged(int state) {
        // Values 1 to 4 are Media3's Player.STATE_IDLE, STATE_BUFFERING, STATE_READY and
        // STATE_ENDED; any other value is ignored.
        switch (state) {
            case 1: {
                ReleaseLog log = ReleaseLogHolder.instance;
                DebugLog.d("NLEP state changed to STATE_IDLE");
                ExoPlayer player = this.player;
                // Seeks to position 0 of the current media item, keeping the same item index.
                player.seekTo(player.getCurrentMediaItemIndex(), 0L);
                break;
            }
            case 2: {
                ReleaseLog log = ReleaseLogHolder.instance;
                DebugLog.d("NLEP state changed to STATE_BUFFERING");
                break;
            }
            case 3: {
                ReleaseLog log = ReleaseLogHolder.instance;
                DebugLog.d("NLEP state changed to STATE_READY");
                Function1 onLoaded = this.onLoaded;
                if (onLoaded != null) {
                    // Called each time the player reaches the ready state, so the callback can
                    // receive true more than once, for example after buffering again.
                    onLoaded.invoke(true);
                }
                break;
            }
            case 4: {
                ReleaseLog log = ReleaseLogHolder.instance;
                DebugLog.d("NLEP state changed to STATE_ENDED");
                break;
            }
        }
    }

    /**
     * Whether it retries or gives up depends only on the retry counter; the error code is used
     * only for the log message.
     */
    @Override
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        int retries = this.retryCount.getIntValue();
        ExoPlayer player = this.player;
        // Example: a counter at 4 becomes 5 and prepare runs again. The next error sees 5, skips
        // the retry and falls through to the final failure path.
        if (retries < 5) {
            // Retry preparing the player until the limit is reached
            int current = this.retryCount.getIntValue();
            this.retryCount.setIntValue(current + 1);
            player.prepare();
            return;
        }
        ReleaseLog log = ReleaseLogHolder.instance;
        int errorCode = error.errorCode;
        String code = "invalid error code";
        // Maps Media3 PlaybackException error codes to their constant names for the log. Unlisted
        // codes keep "invalid error code" unless they are 1000000 or more, which are logged as
        // "custom error code".
        switch(errorCode) {
            case -110:
             code = "ERROR_CODE_CONTENT_ALREADY_PLAYING";
             break;
            case -109:
             code = "ERROR_CODE_END_OF_PLAYLIST";
             break;
            case -108:
             code = "ERROR_CODE_SETUP_REQUIRED";
             break;
            case -107:
             code = "ERROR_CODE_SKIP_LIMIT_REACHED";
             break;
            case -106:
             code = "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
             break;
            case -105:
             code = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
             break;
            case -104:
             code = "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
             break;
            case -103:
             code = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
             break;
            case -102:
             code = "ERROR_CODE_AUTHENTICATION_EXPIRED";
             break;
            case -6:
             code = "ERROR_CODE_NOT_SUPPORTED";
             break;
            case -4:
             code = "ERROR_CODE_PERMISSION_DENIED";
             break;
            case -3:
             code = "ERROR_CODE_BAD_VALUE";
             break;
            case -2:
             code = "ERROR_CODE_INVALID_STATE";
             break;
            case -100:
             code = "ERROR_CODE_DISCONNECTED";
             break;
            case 1001:
             code = "ERROR_CODE_REMOTE_ERROR";
             break;
            case 1002:
             code = "ERROR_CODE_BEHIND_LIVE_WINDOW";
             break;
            case 1003:
             code = "ERROR_CODE_TIMEOUT";
             break;
            case 1004:
             code = "ERROR_CODE_FAILED_RUNTIME_CHECK";
             break;
            case 2001:
             code = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
             break;
            case 2002:
             code = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
             break;
            case 2003:
             code = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
             break;
            case 2004:
             code = "ERROR_CODE_IO_BAD_HTTP_STATUS";
             break;
            case 2005:
             code = "ERROR_CODE_IO_FILE_NOT_FOUND";
             break;
            case 2006:
             code = "ERROR_CODE_IO_NO_PERMISSION";
             break;
            case 2007:
             code = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
             break;
            case 2008:
             code = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
             break;
            case 3001:
             code = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
             break;
            case 3002:
             code = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
             break;
            case 3003:
             code = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
             break;
            case 3004:
             code = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
             break;
            case 4001:
             code = "ERROR_CODE_DECODER_INIT_FAILED";
             break;
            case 4002:
             code = "ERROR_CODE_DECODER_QUERY_FAILED";
             break;
            case 4003:
             code = "ERROR_CODE_DECODING_FAILED";
             break;
            case 4004:
             code = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
             break;
            case 4005:
             code = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
             break;
            case 4006:
             code = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
             break;
            case 5001:
             code = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
             break;
            case 5002:
             code = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
             break;
            case 5003:
             code = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
             break;
            case 5004:
             code = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
             break;
            case 6000:
             code = "ERROR_CODE_DRM_UNSPECIFIED";
             break;
            case 6001:
             code = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
             break;
            case 6002:
             code = "ERROR_CODE_DRM_PROVISIONING_FAILED";
             break;
            case 6003:
             code = "ERROR_CODE_DRM_CONTENT_ERROR";
             break;
            case 6004:
             code = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
             break;
            case 6005:
             code = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
             break;
            case 6006:
             code = "ERROR_CODE_DRM_SYSTEM_ERROR";
             break;
            case 6007:
             code = "ERROR_CODE_DRM_DEVICE_REVOKED";
             break;
            case 6008:
             code = "ERROR_CODE_DRM_LICENSE_EXPIRED";
             break;
            case 7000:
             code = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
             break;
            case 7001:
             code = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
             break;
            case 1000:
             code = "ERROR_CODE_UNSPECIFIED";
             break;
            case 2000:
             code = "ERROR_CODE_IO_UNSPECIFIED";
             break;
            default:
             if(errorCode >= 1000000) {
                 code = "custom error code";
             }
        }
        DebugLog.d("NLEP error: " + code);
        // Reached only once the retries are used up; errors that are retried never reach the
        // callback.
        Function1 onLoaded = this.onLoaded;
        if (onLoaded != null) {
            onLoaded.invoke(false);
        }
        // Stopping also replaces the player's cue state with an empty one.
        player.stop();
    }
}

/*
 * Checked exception carrying a cause and the Format given with it.
 */
package video.playback;

import androidx.media3.common.Format;

public final class FrameException extends Exception {
    public final Format format;

    public FrameException(Exception cause, Format format) {
        super(cause);
        this.format = format;
    }
}

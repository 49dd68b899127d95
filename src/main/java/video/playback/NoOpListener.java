/*
 * Single shared INSTANCE whose onFormat, onStart and onStop do nothing.
 */
package video.playback;

import androidx.media3.common.VideoSize;

public final class NoOpListener {
    public static final NoOpListener INSTANCE = new NoOpListener();
    public void onFormat(VideoSize videoSize) {
    }

    public void onStart() {
    }

    public void onStop() {
    }
}

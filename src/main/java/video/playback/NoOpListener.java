package video.playback;

import media.common.FrameSize;

/**
 * Every callback is empty, so the single shared INSTANCE suffices.
 */
public final class NoOpListener {
    public static final NoOpListener INSTANCE = new NoOpListener();
    public void onFormat(FrameSize videoSize) {
    }

    public void onStart() {
    }

    public void onStop() {
    }
}

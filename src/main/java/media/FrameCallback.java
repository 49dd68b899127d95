package media;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingSeiMessageQueue;

/** SEI consumer of the reordering queue; consume() delegates to onFramesReady(). */
public interface FrameCallback extends ReorderingSeiMessageQueue.SeiConsumer {
    void onFramesReady(long presentationTimeUs, ParsableByteArray seiBuffer);

    @Override
    default void consume(long presentationTimeUs, ParsableByteArray seiBuffer) {
        onFramesReady(presentationTimeUs, seiBuffer);
    }
}

/*
 * Wraps one MediaCodec, together with an optional loudness controller, behind Media3's
 * MediaCodecAdapter interface; both are fixed at construction. The constructor registers the codec
 * with the controller, and release undoes that before freeing the codec, both only on API 35 and
 * later. The dequeue calls poll with a zero timeout, so they never block the playback thread.
 */
package app.util;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.view.Surface;

import androidx.media3.decoder.CryptoInfo;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

import java.nio.ByteBuffer;

/**
 * A started {@link MediaCodec} used in synchronous mode, as opened by PlainCodec. Every call goes
 * straight to the codec; on release the codec is first taken out of the loudness controller, if
 * one was given.
 */
public final class SessionHolder implements MediaCodecAdapter {
    private final MediaCodec codec;
    private final LoudnessCodecController loudnessCodecController;

    public SessionHolder(MediaCodec codec, LoudnessCodecController loudnessCodecController) {
        this.codec = codec;
        this.loudnessCodecController = loudnessCodecController;
        // The loudness controller only exists on API 35 and later.
        if (Build.VERSION.SDK_INT >= 35 && loudnessCodecController != null) {
            loudnessCodecController.addMediaCodec(codec);
        }
    }

    @Override
    public boolean needsReconfiguration() {
        return false;
    }

    @Override
    public int dequeueInputBufferIndex() {
        // A zero timeout returns at once: with no free input buffer the result is
        // MediaCodec.INFO_TRY_AGAIN_LATER (-1), not a wait.
        return codec.dequeueInputBuffer(0);
    }

    /** Skips INFO_OUTPUT_BUFFERS_CHANGED (-3), which callers never need to see. */
    @Override
    public int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
        int index;
        // The loop stops at the first result other than -3: a buffer index of 0 or more,
        // INFO_TRY_AGAIN_LATER (-1), or INFO_OUTPUT_FORMAT_CHANGED (-2), after which the caller
        // reads getOutputFormat().
        do {
            index = codec.dequeueOutputBuffer(bufferInfo, 0);
        } while (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED);
        return index;
    }

    @Override
    public MediaFormat getOutputFormat() {
        return codec.getOutputFormat();
    }

    @Override
    public ByteBuffer getInputBuffer(int index) {
        return codec.getInputBuffer(index);
    }

    @Override
    public ByteBuffer getOutputBuffer(int index) {
        return codec.getOutputBuffer(index);
    }

    @Override
    public void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
    }

    @Override
    public void queueSecureInputBuffer(int index, int offset, CryptoInfo info, long presentationTimeUs, int flags) {
        // Media3's CryptoInfo is turned into the framework MediaCodec.CryptoInfo that the codec
        // accepts.
        codec.queueSecureInputBuffer(index, offset, info.getFrameworkCryptoInfo(), presentationTimeUs, flags);
    }

    @Override
    public void releaseOutputBuffer(int index, boolean render) {
        codec.releaseOutputBuffer(index, render);
    }

    @Override
    public void releaseOutputBuffer(int index, long renderTimeStampNs) {
        // This overload renders the buffer at the given system time in nanoseconds, unlike the
        // boolean overload, which renders or drops it at once.
        codec.releaseOutputBuffer(index, renderTimeStampNs);
    }

    @Override
    public void flush() {
        codec.flush();
    }

    /** The codec is released even when removing it from the loudness controller throws. */
    @Override
    public void release() {
        try {
            // Uses the same API 35 and null checks as the constructor, so removal happens exactly
            // when the codec was added.
            if (Build.VERSION.SDK_INT >= 35 && loudnessCodecController != null) {
                loudnessCodecController.removeMediaCodec(codec);
            }
        } finally {
            codec.release();
        }
    }

    @Override
    public void setOnFrameRenderedListener(OnFrameRenderedListener listener, Handler handler) {
        // The callback passes this adapter rather than the raw MediaCodec, so listeners only ever
        // see the adapter; the timestamps pass through unchanged.
        codec.setOnFrameRenderedListener(
                (mediaCodec, presentationTimeUs, nanoTime) -> listener.onFrameRendered(this, presentationTimeUs, nanoTime),
                handler);
    }

    @Override
    public void setOutputSurface(Surface surface) {
        codec.setOutputSurface(surface);
    }

    @Override
    public void detachOutputSurface() {
        codec.detachOutputSurface();
    }

    @Override
    public void setParameters(Bundle params) {
        codec.setParameters(params);
    }

    @Override
    public void setVideoScalingMode(int scalingMode) {
        codec.setVideoScalingMode(scalingMode);
    }

    @Override
    public PersistableBundle getMetrics() {
        return codec.getMetrics();
    }
}

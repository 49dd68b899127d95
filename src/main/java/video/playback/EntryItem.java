package video.playback;

import android.media.MediaFormat;

import androidx.media3.common.Format;

/** Told about each video frame just before it is released to the screen. */
public interface EntryItem {
    void record(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat);
}

package app.media;

import androidx.media3.extractor.TrackOutput;

/** Where the readers of a stream put their tracks: one track output per id and track type. */
public interface TrackOutputs {
    TrackOutput openTrack(int id, int type);
}

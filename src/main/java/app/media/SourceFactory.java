package app.media;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;

/**
 * Reader of one kind of section of an MPEG transport stream (media3's section payload reader
 * under the app's names): it is prepared once with the stream's timestamp adjuster, its track
 * output and track id, and then handed each complete section.
 */
public interface SourceFactory {
    void prepareSource(TimestampAdjuster adjuster, TrackOutputs outputs, SourceContext context);

    void writeSample(ParsableByteArray sample);
}

/*
 * Runs the media3 WebVTT-in-MP4 parser over each sample's bytes and gathers every cue it emits
 * into one list, which the inner subtitle serves from time 0 onward; the timing the parser reports
 * is dropped.
 */
package vtt;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SimpleSubtitleDecoder;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.webvtt.Mp4WebvttParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Decodes WebVTT cues carried in MP4 samples ("application/x-mp4-vtt"). Each sample holds the cues
 * shown for the whole sample, so the subtitle has one event at time 0.
 */
public final class Mp4VttDecoder extends SimpleSubtitleDecoder {
    private final Mp4WebvttParser parser = new Mp4WebvttParser();

    /**
     * The int argument is ignored; both constructors build the same decoder.
     */
    public Mp4VttDecoder(int unused) {
        super("Mp4WebvttDecoder");
    }

    public Mp4VttDecoder() {
        this(0);
    }

    @Override
    protected Subtitle decode(byte[] data, int length, boolean reset) {
        List<Cue> cues = new ArrayList<>();
        // allCues makes the parser emit every cue, and each batch is appended, so several parsed
        // batches merge into one list.
        parser.parse(data, 0, length, SubtitleParser.OutputOptions.allCues(),
                (CuesWithTiming parsed) -> cues.addAll(parsed.cues));
        return new SampleSubtitle(Collections.unmodifiableList(cues));
    }

    /** The cues of one sample, shown from the sample's start. */
    private static final class SampleSubtitle implements Subtitle {
        private final List<Cue> cues;

        SampleSubtitle(List<Cue> cues) {
            this.cues = cues;
        }

        @Override
        public int getNextEventTimeIndex(long timeUs) {
            // The only event is at time 0, so it is still ahead (index 0) for any negative time;
            // from 0 on none is left (-1).
            return timeUs < 0 ? 0 : -1;
        }

        @Override
        public int getEventTimeCount() {
            return 1;
        }

        @Override
        public long getEventTime(int index) {
            // Only index 0 exists, matching the event count of 1.
            if (index != 0) {
                throw new IllegalArgumentException("index " + index);
            }
            return 0;
        }

        @Override
        public List<Cue> getCues(long timeUs) {
            // Before time 0 nothing shows: -5 gives an empty list, while 0 or later gives every
            // cue of the sample.
            return timeUs >= 0 ? cues : Collections.emptyList();
        }
    }
}

package app.media;

import app.chunk.Callback;

/** Holds the samples of one track; session is the DRM session in use, if any. */
public class SampleStore {
    public Callback session;
    /** The event dispatcher the session was acquired with. */
    public Object dispatcher;
    public Object format;
    public int length;
    public boolean upstreamFormatRequired = true;

    /** Drops every sample; with resetUpstreamFormat the format must be given again. */
    public void reset(boolean resetUpstreamFormat) {
        length = 0;
        if (resetUpstreamFormat) {
            upstreamFormatRequired = true;
        }
    }
}

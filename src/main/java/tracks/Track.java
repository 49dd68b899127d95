package tracks;

/** A track that samples are written to, made by a {@link TrackFactory}. */
public interface Track {
    /** The number of sample bytes written so far. */
    long bytesWritten();

    /** Appends {@code length} bytes of sample data from {@code data} at {@code offset}. */
    void write(byte[] data, int offset, int length);
}

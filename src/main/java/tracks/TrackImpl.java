package tracks;

/** A track that only counts the sample bytes written to it; the data itself is dropped. */
public final class TrackImpl implements Track {
    private long bytesWritten;

    @Override
    public long bytesWritten() {
        return bytesWritten;
    }

    @Override
    public void write(byte[] data, int offset, int length) {
        if (offset < 0 || length < 0 || offset + length > data.length) {
            throw new IndexOutOfBoundsException("offset " + offset + ", length " + length + ", size " + data.length);
        }
        bytesWritten += length;
    }
}

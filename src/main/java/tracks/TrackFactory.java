package tracks;

/** Makes the tracks of a stream being read. */
public interface TrackFactory {
    /**
     * A new track; {@code chunkSize} is the size of its buffer chunks and {@code readPastLastSize}
     * how far a read may go past the last chunk.
     */
    Track createTrack(int chunkSize, int readPastLastSize);

    /** Registers a listener for the tracks made from now on. */
    void register(TrackListener listener);
}

package app.media;

/**
 * Hands out track ids for the readers of a transport stream: each reader calls {@link #nextId()}
 * once during preparation and then reads {@link #trackId}. Ids count up from the first id by the
 * increment, optionally prefixed by a program number in the format id.
 */
public final class SourceContext {
    private static final int ID_UNSET = Integer.MIN_VALUE;

    private final String formatIdPrefix;
    private final int firstTrackId;
    private final int trackIdIncrement;
    /** The id given by the last {@link #nextId()}; unset before the first call. */
    public int trackId = ID_UNSET;
    /** The format id matching {@link #trackId}. */
    public String formatId;

    public SourceContext(int firstTrackId, int trackIdIncrement) {
        this(ID_UNSET, firstTrackId, trackIdIncrement);
    }

    public SourceContext(int programNumber, int firstTrackId, int trackIdIncrement) {
        this.formatIdPrefix = programNumber != ID_UNSET ? programNumber + "/" : "";
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    /** Moves to the next track id. */
    public void nextId() {
        this.trackId = this.trackId == ID_UNSET ? this.firstTrackId : this.trackId + this.trackIdIncrement;
        this.formatId = this.formatIdPrefix + this.trackId;
    }

    /** Fails when no id has been generated yet. */
    public void checkReady() {
        if (this.trackId == ID_UNSET) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}

package app.tracks;

/** One track of a group; index is its position within the group it came from. */
public final class Track {
    public final int index;
    public final Object format;

    public Track(int index, Object format) {
        this.index = index;
        this.format = format;
    }
}

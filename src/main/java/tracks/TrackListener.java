package tracks;

/** Told about the tracks a {@link TrackFactory} makes. */
public interface TrackListener {
    void onTrackCreated(Track track);
}

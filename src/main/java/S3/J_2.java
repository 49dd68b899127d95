package S3;

/** One track row of a track selection view: its track group (a) and the track's index in it (b). */
public final class J_2 {
    public final androidx.media3.common.Tracks.Group a;
    public final int b;

    public J_2(androidx.media3.common.Tracks.Group a, int b) {
        this.a = a;
        this.b = b;
    }
}

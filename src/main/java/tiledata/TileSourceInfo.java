package tiledata;

/** Where a cached tile came from and until when (elapsed-realtime ms) it is fresh. */
public class TileSourceInfo {
    public final long expiresAt;

    public TileSourceInfo(long expiresAt) {
        this.expiresAt = expiresAt;
    }
}

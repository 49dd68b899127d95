package app.tiles;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class TileFetcher implements Downloader {
    public final TileRequestQueue tileRequestQueue;
    public final SequenceCounter sequenceCounter;

    public TileFetcher(TileRequestQueue tileRequestQueue, SequenceCounter sequenceCounter) {
        this.tileRequestQueue = tileRequestQueue;
        this.sequenceCounter = sequenceCounter;
    }
}

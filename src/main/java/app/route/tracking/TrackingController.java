package app.route.tracking;

import app.map.snap.SnapService;
import app.tiles.TileRepository;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class TrackingController {
    public final TileRepository tileRepository;
    public final SnapService snapService;

    public TrackingController(TileRepository tileRepository, SnapService snapService) {
        this.tileRepository = tileRepository;
        this.snapService = snapService;
    }
}

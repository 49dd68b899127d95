package mapscreen;

import mapview.MapStyleRepository;
import styles.StyleSettings;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class MapStyleController {
    public final StyleSettings styleSettings;
    public final MapStyleRepository mapStyleRepository;

    public MapStyleController(StyleSettings styleSettings, MapStyleRepository mapStyleRepository) {
        this.styleSettings = styleSettings;
        this.mapStyleRepository = mapStyleRepository;
    }
}

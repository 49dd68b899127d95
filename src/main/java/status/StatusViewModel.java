package status;

import android.content.res.Resources;
import mapscreen.MapCameraState;
import prefs.UnitFormatter;
import units.DistanceUnits;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class StatusViewModel {
    public final Resources resources;
    public final UnitFormatter unitFormatter;
    public final DistanceUnits distanceUnits;
    public final MapCameraState mapCameraState;

    public StatusViewModel(Resources resources, UnitFormatter unitFormatter, DistanceUnits distanceUnits, MapCameraState mapCameraState) {
        this.resources = resources;
        this.unitFormatter = unitFormatter;
        this.distanceUnits = distanceUnits;
        this.mapCameraState = mapCameraState;
    }
}

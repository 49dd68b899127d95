package mapvm;

import app.map.MapEvent;

/** Callback the map controller runs once route settings for the starting alternatives are applied; keeps the view model and the event that asked for them. */
public class AlternativesSettingsCallback {
    public final MapViewModel mapViewModel;
    public final MapEvent mapEvent;

    public AlternativesSettingsCallback(MapViewModel mapViewModel, MapEvent mapEvent) {
        this.mapViewModel = mapViewModel;
        this.mapEvent = mapEvent;
    }
}

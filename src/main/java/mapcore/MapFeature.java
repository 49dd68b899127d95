package mapcore;

/**
 * A map feature module published in the MAP Koin scope; the car session's map binder resolves it
 * together with the map view model, the map view and the camera when the map is first loaded.
 */
public interface MapFeature {
}

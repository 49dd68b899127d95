package alternatives;

/**
 * Marker under which Koin serves the map's context menu presenter
 * ({@code app.map3.MapContextMenuPresenter}); callers cast it back to show the menus.
 */
public interface TrackLayerController {
}

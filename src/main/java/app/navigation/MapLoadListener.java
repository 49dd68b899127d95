/*
 * Logs that the map finished loading, through one of two loggers chosen by kind.
 */
package app.navigation;

import com.mapbox.mapboxsdk.maps.IMapShell;
import com.welrira.ui.activity.map.mvvm.NewMapFragment;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import debug.DebugLog;

public final class MapLoadListener implements IMapShell.OnDidFinishLoadingMapListener {
    public final int kind;

    public MapLoadListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onDidFinishLoadingMap() {
        int kind = this.kind;

        // Kind 0 writes to the debug log; every other kind, including negative values, writes to
        // the map fragment's logger at info level.
        switch (kind) {
            case 0: {
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.log("ML finished loading map");
                break;
            }
            default:
                NewMapFragment.logger.info("MAPBOX onDidFinishLoadingMap()");
                break;
        }
    }
}

/*
 * Logs that the map is about to start loading: kind 0 writes to the debug log, and any other kind
 * writes an info line to NewMapFragment's logger.
 */
package app.navigation;

import com.mapbox.mapboxsdk.maps.IMapShell;
import com.welrira.ui.activity.map.mvvm.NewMapFragment;
import debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

public final class WillStartLoadingMapListener implements IMapShell.OnWillStartLoadingMapListener {
    public final int kind;

    public WillStartLoadingMapListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onWillStartLoadingMap() {
        // kind is set once in the constructor, and any value other than 0 takes the default
        // branch.
        switch (this.kind) {
            case 0:
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.log("ML will start loading map");
                break;
            default:
                NewMapFragment.logger.info("MAPBOX onWillStartLoadingMap()");
                break;
        }
    }
}

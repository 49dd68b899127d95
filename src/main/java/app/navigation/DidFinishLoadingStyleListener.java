/*
 * Logs that the map finished loading its style: kind 0 writes to the debug log, and any other kind
 * writes an info line to NewMapFragment's logger.
 */
package app.navigation;

import com.mapbox.mapboxsdk.maps.IMapShell;
import com.welrira.ui.activity.map.mvvm.NewMapFragment;
import debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

public final class DidFinishLoadingStyleListener implements IMapShell.OnDidFinishLoadingStyleListener {
    public final int kind;

    public DidFinishLoadingStyleListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onDidFinishLoadingStyle() {
        // kind is fixed by the constructor, so a given instance always logs to the same place.
        switch (this.kind) {
            case 0:
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.log("ML finished loading style");
                break;
            default:
                NewMapFragment.logger.info("MAPBOX onDidFinishLoadingStyle()");
                break;
        }
    }
}

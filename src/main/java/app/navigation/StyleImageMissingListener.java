/*
 * Logs the map's missing-style-image event with the image id. Kind 0 writes to the debug log, and
 * any other kind writes an info line to NewMapFragment's logger.
 */
package app.navigation;

import com.mapbox.mapboxsdk.maps.IMapShell;
import com.welrira.ui.activity.map.mvvm.NewMapFragment;
import debug.DebugLog;
import kotlin.jvm.internal.Intrinsics;
import org.slf4j.Logger;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

public final class StyleImageMissingListener implements IMapShell.OnStyleImageMissingListener {
    public final int kind;

    public StyleImageMissingListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onStyleImageMissing(String str) {
        switch (this.kind) {
            case 0:
                // Both branches check the id first, so a null id throws before anything is logged.
                Intrinsics.checkNotNullParameter(str, "id");
                ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
                DebugLog.log("ML image missing ".concat(str));
                break;
            default:
                Logger logger = NewMapFragment.logger;
                Intrinsics.checkNotNullParameter(str, "id");
                NewMapFragment.logger.info("MAPBOX onStyleImageMissing(" + str + ")");
                break;
        }
    }
}

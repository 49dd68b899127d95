/*
 * Wraps one non-null TurnCue as an ExtendedDataSource whose getData returns it unchanged. A null
 * cue is rejected at construction.
 */
package app.route5;

import app.model.TurnCue;
import app.navigation3.ExtendedDataSource;
import kotlin.jvm.internal.Intrinsics;

public final class ManeuverItem implements ExtendedDataSource {
    public final TurnCue maneuver;

    public ManeuverItem(TurnCue maneuver) {
        Intrinsics.checkNotNullParameter(maneuver, "maneuver");
        this.maneuver = maneuver;
    }

    @Override
    public Object getData() {
        return this.maneuver;
    }
}

/*
 * Wraps one non-null LanesInfo as a DataSource. The constructor rejects null through the Kotlin
 * parameter check, and getData returns the same object.
 */
package app.route5;

import app.model.LanesInfo;
import app.navigation3.DataSource;
import kotlin.jvm.internal.Intrinsics;

public final class LaneAssistItem implements DataSource {
    public final LanesInfo laneAssist;

    public LaneAssistItem(LanesInfo laneAssist) {
        Intrinsics.checkNotNullParameter(laneAssist, "laneAssist");
        this.laneAssist = laneAssist;
    }

    @Override // app.navigation3.DataSource
    public Object getData() {
        return this.laneAssist;
    }
}

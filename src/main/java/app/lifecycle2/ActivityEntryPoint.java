/*
 * Scoped entry point that stands for every live activity. It is created with the first activity,
 * and EntryPointRegistry then adds further activities to its list and removes them.
 */
package app.lifecycle2;

import android.app.Activity;

import kotlin.collections.CollectionsKt;
import debug.DebugFormat;
import debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.mappers.JoinTransforms;
import app.support.DateFormatter;

import java.util.ArrayList;

public final class ActivityEntryPoint implements ScopedEntryPoint {
    /**
     * Live activities. The registry unregisters this entry point once the list becomes empty.
     */
    public final ArrayList activities = new ArrayList<>();

    public ActivityEntryPoint(Activity activity) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        String message = "AC init " + DateFormatter.describe(activity);
        DebugLog.print(message);
        this.activities.add(activity);
    }

    @Override
    public final String toString() {
        String message = "[";
        StringBuilder sb = new StringBuilder();
        sb.append(DateFormatter.describe(this));
        sb.append(message);
        ArrayList list = this.activities;
        JoinTransforms transform = new JoinTransforms(25);
        // The join uses limit -1, so every activity is listed and the truncation marker never
        // appears.
        return DebugFormat.finish(sb, CollectionsKt.joinToString(list, ", ", "", "", -1, "...", transform), "]");
    }
}

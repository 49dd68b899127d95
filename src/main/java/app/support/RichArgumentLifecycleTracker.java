/*
 * Watches activity lifecycles and drops argument sets from a static map keyed by an id carried in
 * each activity's intent. When an activity is destroyed, its set is removed at once unless the
 * currently resumed activity has the same class. In that case the destroyed activity waits in
 * pendingActivities until the next resume. Then only waiting activities whose class differs from
 * the newly resumed one lose their sets, and the list is emptied. The other callbacks only log or
 * forward saved state.
 */
package app.support;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.permission.PlatformCompat;
import debug.DebugLog;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import views.ViewUtils;

public final class RichArgumentLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Static, so every tracker shares one map; entries are keyed by the UUID set id and ordered by
     * UUID comparison.
     */
    public static final TreeMap richArgumentSets = new TreeMap();
    public ArrayList pendingActivities;
    public Activity resumedActivity;

    /**
     * Reads the set id from the intent: through PlatformCompat on API 33 and above, otherwise from
     * the serializable extra "richArgumentSetId". It removes that entry; an intent without an id
     * leaves the map unchanged.
     */
    public static void removeRichArguments(Activity activity) {
        ReleaseLog log = ReleaseLogHolder.releaseLog;
        DebugLog.log("RA A rRA " + activity);
        Intent intent = activity.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        Serializable id;
        if (Build.VERSION.SDK_INT >= 33) {
            UUID uuid = PlatformCompat.getRichArgumentSetId(intent);
            id = uuid;
        } else {
            // The cast throws ClassCastException if the extra holds something other than a UUID.
            UUID uuid2 = (UUID) intent.getSerializableExtra("richArgumentSetId");
            id = uuid2;
        }
        if (id != null) {
            DebugLog.log("RA A rRA removing rich arguments from " + activity);
            richArgumentSets.remove(id);
        }
    }

    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ReleaseLog log = ReleaseLogHolder.releaseLog;
        // Joins every key into a ", id1, id2" string for the debug log only; the map is not
        // changed.
        Iterator it = richArgumentSets.entrySet().iterator();
        String result = "";
        while (it.hasNext()) {
            result = result + ", " + ((Map.Entry) it.next()).getKey();
        }
        DebugLog.log("RA oAC " + result);
    }

    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ReleaseLog log = ReleaseLogHolder.releaseLog;
        Activity activity2 = this.resumedActivity;
        DebugLog.log("RA oAD " + activity + "; " + activity2);
        // If no activity is resumed or the classes differ, the set is removed now; otherwise
        // removal waits for onActivityResumed.
        if (this.resumedActivity == null || activity.getClass() != this.resumedActivity.getClass()) {
            removeRichArguments(activity);
        } else {
            ArrayList pending = this.pendingActivities;
            pending.add(activity);
            List list = CollectionsKt.toList(pending);
            DebugLog.log("RA oAD adding to list " + activity + "; " + list);
        }
    }

    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public final void onActivityPreCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ReleaseLog log = ReleaseLogHolder.releaseLog;
        Iterator it = richArgumentSets.entrySet().iterator();
        String result = "";
        while (it.hasNext()) {
            result = result + ", " + ((Map.Entry) it.next()).getKey();
        }
        DebugLog.log("RA oAR " + activity + "; " + result);
        // Stored before the pending scan, so later destroy callbacks compare against this
        // activity.
        this.resumedActivity = activity;
        ArrayList pending = this.pendingActivities;
        Iterator it2 = pending.iterator();
        while (it2.hasNext()) {
            Activity activity2 = (Activity) it2.next();
            ReleaseLog log2 = ReleaseLogHolder.releaseLog;
            DebugLog.log("RA oAR toClean " + activity2);
            // A waiting activity of the same class as the resumed one keeps its set and is dropped
            // from the list by the clear below.
            if (activity2.getClass() != activity.getClass()) {
                DebugLog.log("RA oAR different");
                removeRichArguments(activity2);
            }
        }
        pending.clear();
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Only forwards to ViewUtils; this tracker adds nothing to the saved bundle.
        ViewUtils.onActivitySaveInstanceState(activity, bundle);
    }

    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}

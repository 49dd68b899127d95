/*
 * Abstract Requirement tied to one activity; the constructor rejects a null activity, so
 * subclasses always hold a non-null one.
 */
package app.coroutine;

import app.permission.ServiceBoundActivity;
import app.requirement.Requirement;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityBinding implements Requirement
{

    public final ServiceBoundActivity activity;

    public ActivityBinding (final ServiceBoundActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }
}

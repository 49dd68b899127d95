package app.coroutine;

import app.permission.ServiceBoundActivity;
import app.requirement.Requirement;

import Uf.l_2;

/**
 * Base requirement tied to an activity; a null activity is rejected in the constructor.
 */
public abstract class ActivityBinding implements Requirement
{

    public final ServiceBoundActivity activity;

    public ActivityBinding (final ServiceBoundActivity activity) {
        l_2.g(activity, "activity");
        this.activity = activity;
    }
}

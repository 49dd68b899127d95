/*
 * Binds a LocationSettingsChecker to an activity. ActivityBinding null-checks the activity, but
 * the owner is stored unchecked.
 */
package app.coroutine;

import app.permission.ServiceBoundActivity;

public final class OwnerActivityHelper extends ActivityBinding
{

    public final LocationSettingsChecker owner;

    public OwnerActivityHelper (final LocationSettingsChecker owner, final ServiceBoundActivity serviceBoundActivity) {
        super(serviceBoundActivity);
        this.owner = owner;
    }
}

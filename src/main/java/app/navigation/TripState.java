/*
 * Mutable pair of a ServiceBoundActivity and an active flag, with no logic of its own.
 */
package app.navigation;

import app.permission.ServiceBoundActivity;

public final class TripState {

    public ServiceBoundActivity routeInfo;
    public boolean isActive;
}

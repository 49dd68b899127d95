/*
 * A location callback type that serves as the sharing-point handler's owner.
 */
package app.activity.jobs;

import location3.LocationCallback2;

public interface SharingPointOwner extends LocationCallback2 {
}

/*
 * Reports whether a set of user locations includes any fix whose provider is GPS_MOCK. It returns
 * null for null input, TRUE on the first match, and FALSE when nothing matches or the set is
 * empty. The other two methods pass straight through to containsMockLocation.
 */
package location3;

import app.model.LocationFix;
import app.model.LocationProvider2;
import app.model.UserLocations;
import app.support.ArrayIterator;

public final class MockLocationChecker {
    public static Boolean containsMockLocation(UserLocations locations) {
        if (locations != null) {
            Boolean containsMock = Boolean.FALSE;
            ArrayIterator iter = new ArrayIterator(locations);

            while (iter.hasNext()) {
                LocationFix next = (LocationFix) iter.next();
                // The loop stops at the first mock fix, so later entries are never read.
                if (LocationProvider2.GPS_MOCK == next.provider) {
                    return Boolean.TRUE;
                }
            }

            return containsMock;
        } else {
            return null;
        }
    }

    /** Same as {@link #containsMockLocation}. */
    public static Boolean containsMockLocations(app.model.UserLocations locations) {
        return containsMockLocation(locations);
    }

    /** Same as {@link #containsMockLocations(app.model.UserLocations)}. */
    public static Boolean containsMock(app.model.UserLocations locations) {
        return containsMockLocations(locations);
    }
}

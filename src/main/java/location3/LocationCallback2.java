/*
 * Callback that receives each delivered location with its flags, accuracy and raw platform
 * Location. onIdle does nothing by default.
 */
package location3;

import android.location.Location;

import app.model.LocationFix;

public interface LocationCallback2 {
    void onLocation(boolean eq, LocationFix loc, float acc, boolean validValue, Location rawLocation);

    default void onIdle() {
    }
}

package map.gesture;

import app.favourites.WarningKey;

/**
 * Told when the warning a key names is updated, so a request kept for it can be sent again.
 */
public interface GestureCallback {

    void onUpdate(WarningKey warningKey);
}

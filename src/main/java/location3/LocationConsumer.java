/*
 * Receives each LocationFix and a separate onStop call, with no return values.
 */
package location3;

import app.model.LocationFix;

public interface LocationConsumer {
    void onLocation(LocationFix locationFix);
    void onStop();
}

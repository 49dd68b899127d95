/*
 * A one-method callback that receives the PointListItem an error refers to.
 */
package vehicle.form.contract;

import app.pointlist.PointListItem;

public interface ErrorListener {
    void onError(PointListItem item);
}

/*
 * A one-method callback that receives a Shortcut as its result.
 */
package vehicle.form.contract;

import app.search4.Shortcut;

public interface ResultListener {
    void onResult(Shortcut result);
}

/*
 * Step store that passes its ListenerProvider straight to StoreBase and adds nothing else.
 */
package app.permission;

import app.storage.StoreBase;

public final class FlowStep extends StoreBase {
    public FlowStep(ListenerProvider hash) {
        super(hash);
    }

}

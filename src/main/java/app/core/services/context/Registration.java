package app.core.services.context;

import app.core2.RegistrationStore;

/**
 * The installation's registration with the server as the debug and push screens read it: the
 * identity it got (null: not registered), taken from the registration store when made.
 */
public class Registration {
    public final String identity;
    private final RegistrationStore store;

    public Registration(RegistrationStore store) {
        this.store = store;
        this.identity = store != null ? store.identifier : null;
    }

    /** Forgets the registration (the store's certificate and identifier). */
    public void clear() {
        if (store != null) {
            store.clearRegistration();
        }
    }
}

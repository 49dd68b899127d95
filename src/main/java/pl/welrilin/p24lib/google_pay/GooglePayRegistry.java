/*
 * Static map from each registrar's hashCode to the registrar, letting GooglePayActivity look up
 * its caller's registrar from an int Intent extra; entries stay until unregister removes them.
 */
package pl.welrilin.p24lib.google_pay;

import java.util.HashMap;
import java.util.Map;

final class GooglePayRegistry {
    private static Map<Integer, GooglePayTransactionRegistrar> registrars = new HashMap<>();

    public static int register(GooglePayTransactionRegistrar registrar) {

        if(registrar!=null) {
            // Registering the same registrar again overwrites its entry under the same key.
            registrars.put(registrar.hashCode(), registrar);
            return registrar.hashCode();
        } else {
            throw new IllegalStateException("GooglePayTransactionRegistrar can't be null!");
        }
    }

    public static GooglePayTransactionRegistrar get(int key) {
        return registrars.get(key);
    }

    public static void unregister(GooglePayTransactionRegistrar registrar) {
        registrars.remove(registrar.hashCode());
    }
}

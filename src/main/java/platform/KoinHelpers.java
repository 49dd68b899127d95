package platform;

import org.koin.core.Koin;
import org.koin.java.KoinJavaComponent;

/**
 * Access to the app's Koin container from views and other non-Koin classes.
 */
public final class KoinHelpers {
    private KoinHelpers() {
    }

    /** The global Koin instance; throws when Koin has not been started. */
    public static Koin getKoinInstance() {
        return KoinJavaComponent.getKoin();
    }
}

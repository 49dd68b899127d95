package app.bridge;

/**
 * The library bridge the app runs with: this default one when the optional bridge library
 * (com.n7mobile.bridge.LibraryBridge, a subclass) is not on the class path. With the default
 * bridge the user-data sync skips the extra heartbeat exchange that asks for the MSISDN.
 */
public class Bridge {
}

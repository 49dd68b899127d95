package app.callbacks;

/**
 * State of the device's connection as the network-using code asks for it; implemented by
 * {@code app.core2.RoamingMonitor}, which Koin serves under this type.
 */
public interface NetworkListener {
    /** Whether the active network has internet access. */
    boolean hasInternet();

    /** Whether the phone is roaming (SIM and network country differ). */
    boolean isRoaming();

    /** Whether data may be used now: on Wi-Fi, or when not roaming. */
    boolean canUseNetwork();

    /** Whether the device's display is on. */
    boolean isDisplayOn();
}

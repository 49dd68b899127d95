package gps;

/**
 * What started the navigation service without the user opening the app.
 */
public final class AutostartSource {
    /** Started by the Bluetooth autostart receiver (car kit connected). */
    public static final int BLUETOOTH = 1;

    private AutostartSource() {
    }
}

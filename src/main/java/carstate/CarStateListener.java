package carstate;

/**
 * Told when the Android Auto car app service starts (true) or stops (false).
 * AndroidAutoCarAppService notifies the listeners registered with its listener registry.
 */
public interface CarStateListener {
    void onServiceStateChanged(boolean online);
}

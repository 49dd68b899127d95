package visibility;

/**
 * Source of a checked on/off state (such as power saving) that observers can follow: the current
 * value and registration of a listener told about changes.
 */
public interface LicenseChecker {
    boolean isEnabled();

    void addListener(Object listener);

    void removeListener(Object listener);
}

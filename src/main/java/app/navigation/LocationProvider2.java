package app.navigation;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What the phone still lacks for Android Auto navigation (location permission, GPS, floating icon
 * permission, a registered account), shared by the car session and the phone activity. The
 * session applies MISSING_SET or READY_SET after its start-up check; the activity's permission
 * dialog reports the user's answer through handle.
 */
public class LocationProvider2 {
    /** The requirements checked when the car session starts. */
    public static final Set MISSING_SET = Collections.unmodifiableSet(new LinkedHashSet(Arrays.asList(
            "location_permission", "gps_provider", "floating_icon", "registration")));
    /** Nothing missing. */
    public static final Set READY_SET = Collections.emptySet();
    /** The positive dialog button (DialogInterface.BUTTON_POSITIVE). */
    public static final int POSITIVE = -1;
    /** The negative dialog button (DialogInterface.BUTTON_NEGATIVE). */
    public static final int NEGATIVE = -2;

    /** Told when the requirement set changes. */
    public interface Listener {
        void onRequirementsChanged(Set missing);
    }

    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private volatile Set missing = READY_SET;
    /** The last dialog answer (POSITIVE or NEGATIVE), 0 before any. */
    public volatile int lastAnswer;

    /** Sets what is missing and tells the listeners. */
    public void applyPermissions(Set missing) {
        this.missing = missing != null ? missing : READY_SET;
        for (Listener listener : this.listeners) {
            listener.onRequirementsChanged(this.missing);
        }
    }

    public Set getMissing() {
        return this.missing;
    }

    public boolean isReady() {
        return this.missing.isEmpty();
    }

    /** Records the user's answer to the requirements dialog. */
    public void handle(int answer) {
        this.lastAnswer = answer;
    }
}

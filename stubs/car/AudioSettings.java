package car;

import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the car app library's session-info intent decoding (androidx.car.app
 * SessionInfoIntentEncoder, not on the class path): a car session start intent carries its
 * session info as a bundle under "androidx.car.app.extra.SESSION_INFO_BUNDLE".
 */
public final class AudioSettings {
    /** The extra the car host puts the session info bundle under. */
    public static final String EXTRA_SESSION_INFO_BUNDLE = "androidx.car.app.extra.SESSION_INFO_BUNDLE";

    private AudioSettings() {
    }

    /**
     * The session info of a car session intent, as the bundle the host sent; null when the
     * intent carries none.
     */
    public static Bundle sessionInfoOf(Intent intent) {
        Bundle extras = intent.getExtras();
        return extras != null ? extras.getBundle(EXTRA_SESSION_INFO_BUNDLE) : null;
    }
}

package app.telematics;

import app.util.Multiplexer;
import queue.HandMadeRobustQueue;
import app.media.SettingsStore;

/**
 * Class reporting state changes to heartbeat exchange channel.
 */
public final class DefaultAppStatusReporter extends AppStatusReporter {
    /**
     * Adds nothing to the base reporter; it only makes it instantiable.
     */
    public DefaultAppStatusReporter(Multiplexer config, HandMadeRobustQueue sender, SettingsStore settingsStore) {
        super(config, sender, settingsStore);
    }
}

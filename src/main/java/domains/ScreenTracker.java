package domains;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashMap;
import java.util.Map;

import app.domain.AppDomain;

/** Measures how long the screens of an app domain are shown: start when a screen opens, stop when it closes (logged). */
public final class ScreenTracker {
    private static final Logger LOG = LoggerFactory.getLogger(ScreenTracker.class);
    private static final Map<String, Long> STARTED = new HashMap<>();

    private ScreenTracker() {
    }

    public static synchronized void start(AppDomain domain, Class<?> screen) {
        STARTED.put(domain + "/" + screen.getName(), System.currentTimeMillis());
    }

    public static synchronized void stop(AppDomain domain, Class<?> screen) {
        Long started = STARTED.remove(domain + "/" + screen.getName());
        if (started != null) {
            LOG.info("screen {} of {} shown for {} ms", screen.getSimpleName(), domain, System.currentTimeMillis() - started);
        }
    }
}

package app.warnings;

import java.util.HashSet;

/**
 * Listener of the warning registry: told of a new location warning set, and of the route set
 * (which also includes the location warnings).
 */
public interface WarningSetsConsumer {
    void onLocationWarnings(HashSet warnings);

    void onRouteWarnings(HashSet warnings);
}

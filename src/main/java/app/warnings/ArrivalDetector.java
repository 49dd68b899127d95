package app.warnings;

import app.model.VersionDigest;
import app.model.WarningEnvelope;

/**
 * Holds the warning sets the server sends with each status answer (location-based and
 * route-based) and passes changes on to its listeners.
 */
public interface ArrivalDetector {
    /** Hash of the current location warnings, sent back so the server can skip an unchanged set. */
    VersionDigest getLocationHash();

    /** Takes the new sets; a null envelope leaves that set as it is. */
    void onNewWarningSets(WarningEnvelope locationWarnings, WarningEnvelope routeWarnings);
}

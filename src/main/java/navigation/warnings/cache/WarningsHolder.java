package navigation.warnings.cache;

import java.util.concurrent.atomic.AtomicReference;

import app.model.VersionDigest;
import app.model.WarningSnapshot;

/**
 * The trip's warnings: the envelopes shown (with local additions) and the last snapshot from the
 * server with its version digest.
 */
public class WarningsHolder {
    public final AtomicReference<WarningSnapshot> envelopeRef = new AtomicReference<>();
    public final AtomicReference<WarningSnapshot> cachedWarnings = new AtomicReference<>();
    public volatile VersionDigest versionDigest;

    /** Stores a server snapshot as both the cached and the shown warnings. */
    public void update(WarningSnapshot snapshot) {
        cachedWarnings.set(snapshot);
        envelopeRef.set(snapshot);
        if (snapshot != null && snapshot.versionDigest != null) {
            versionDigest = snapshot.versionDigest;
        }
    }
}

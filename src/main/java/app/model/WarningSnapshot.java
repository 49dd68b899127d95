package app.model;

/** A snapshot of the trip's warnings and the digest of their version (null for locally built ones). */
public class WarningSnapshot extends VersionedData {
    public final WarningList warnings;

    public WarningSnapshot(WarningList warnings, VersionDigest versionDigest) {
        super(versionDigest);
        this.warnings = warnings;
    }

    /** A snapshot of warnings built locally (no server version). */
    public static WarningSnapshot of(WarningList warnings) {
        return new WarningSnapshot(warnings, null);
    }
}

package app.model;

/** Data kept with the digest of the version it came from. */
public class VersionedData {
    public final VersionDigest versionDigest;

    public VersionedData(VersionDigest versionDigest) {
        this.versionDigest = versionDigest;
    }
}

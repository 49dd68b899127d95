/*
 * A value type that pairs a library name with a version string; VersionInfo joins these into
 * "name/version" tokens. equals and hashCode use both fields, and the constructor rejects a null
 * version.
 */
package app.sync;

import debug.DebugFormat;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String str, String str2) {
        this.libraryName = str;
        if (str2 == null) {
            // Only the version is checked; the name is stored as given.
            throw new NullPointerException("Null version");
        }
        this.version = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            if (this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes ((name hash ^ 1000003) * 1000003) ^ version hash, so both fields count and
        // swapping them gives a different hash.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return DebugFormat.finish(sb, this.version, "}");
    }
}

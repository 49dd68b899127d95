/*
 * Produces a space-separated string of "name/version" tokens. The tokens for the set passed to the
 * constructor are joined once and stored, and getVersionString appends whatever the shared
 * LockedSet holds at the time of the call. Reading the LockedSet under its lock on each call means
 * that entries registered later still appear.
 */
package app.sync;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class VersionInfo {
    public final LockedSet registry;
    public final String versionString;

    public VersionInfo(Set set, LockedSet lockedSet) {
        this.versionString = joinVersions(set);
        this.registry = lockedSet;
    }

    /**
     * Example: entries a/1 and b/2 give "a/1 b/2"; the hasNext check keeps a trailing space out,
     * and an empty set gives "". Token order follows the set's iteration order.
     */
    public static String joinVersions(Set set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String getVersionString() {
        LockedSet lockedSet = this.registry;
        Set set;
        synchronized (lockedSet.versions) {
            set = Collections.unmodifiableSet(lockedSet.versions);
        }
        // With no registered entries, only the fixed part is returned, with no trailing space.
        if (set.isEmpty()) {
            return this.versionString;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.versionString);
        sb.append(' ');
        Set set2;
        synchronized (lockedSet.versions) {
            set2 = Collections.unmodifiableSet(lockedSet.versions);
        }
        return sb.append(joinVersions(set2)).toString();
    }
}

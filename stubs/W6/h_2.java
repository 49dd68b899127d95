// Stand-in for the Play In-App Review library's internal service-connection manager (obfuscated
// W6.h_2), which is not on the class path. Only the members the app touches are present.
package W6;

import java.util.HashSet;
import java.util.Set;

/** Keeps the task completion sources of requests still waiting on the Play Store service. */
public final class h_2 {
    /** Pending TaskCompletionSource objects; guarded by f. */
    public final Set e = new HashSet();
    /** Lock around e. */
    public final Object f = new Object();
}

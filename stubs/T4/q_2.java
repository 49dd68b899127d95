package T4;

import java.util.List;
import java.util.Map;

/**
 * Stands in for Coil 3's network headers (coil3.network.NetworkHeaders) under the short name the
 * merged Ktor bridge calls it by; Coil 3 is not on the classpath (only Coil 2.7). {@link #a} maps
 * each header name to its values, in insertion order.
 */
public final class q_2 {
    public final Map<String, List<String>> a;

    public q_2(Map<String, List<String>> a) {
        this.a = a;
    }
}

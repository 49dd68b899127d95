package fetch;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The fetch side of the remote config: the headers every fetch request carries, the cache fetched
 * values go to, and the executor fetches run on. There is no Remote Config server in this build
 * (firebase-config is not available), so a fetch answers what the fetched cache already holds.
 */
public final class ConfigFetchClient {
    /** Headers added to every fetch request; copy before adding per-request ones. */
    public final Map<String, String> customHeaders = new HashMap<>();
    public final ConfigCacheClient fetchedCache;
    public final Executor executor;

    public ConfigFetchClient(ConfigCacheClient fetchedCache, Executor executor) {
        this.fetchedCache = fetchedCache;
        this.executor = executor;
    }

    /**
     * Fetches the config with {@code headers}, on top of {@code cached} (the fetched cache's
     * content): with no server the cached content is the answer, stored back as fetched.
     */
    public Task<Object> fetch(Map<String, String> headers, Object cached) {
        if (cached == null) {
            return Tasks.forResult(null);
        }
        return fetchedCache.put(cached);
    }
}

package fetch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

/**
 * The fetch step of the remote config start-up chain: after the fetched cache has loaded, fetches
 * with the given headers. {@code kind} 1 is the base fetch at start-up. A failed cache load is
 * passed on as the step's failure.
 */
public final class ConfigFetchStep implements Continuation<Object, Task<Object>> {
    public final ConfigFetchClient client;
    public final Map<String, String> headers;
    public final int kind;

    public ConfigFetchStep(ConfigFetchClient client, Map<String, String> headers, int kind) {
        this.client = client;
        this.headers = headers;
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Task<Object> cacheLoad) {
        if (!cacheLoad.isSuccessful()) {
            Exception error = cacheLoad.getException();
            return Tasks.forException(error != null ? error : new IllegalStateException("fetched config did not load"));
        }
        return client.fetch(headers, cacheLoad.getResult());
    }
}

package providers;

/**
 * Wraps the provider a location component reads its last known location from; kind tells which
 * kind of component built the wrapper.
 */
public final class HttpClient {
    public final Object provider;
    public final int kind;

    public HttpClient(Object provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }
}

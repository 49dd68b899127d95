package app.map;

import app.payment.NaviApiClient;

import kotlin.jvm.functions.Function0;

import retrofit2.Retrofit;

/**
 * Builds a Retrofit service of {@code serviceClass} against the API server the client's URL
 * manager picks now; ApiClientFactory's holder calls it again whenever the server list changes, so
 * the service always targets a current server. {@code kind} is the case number the minified lambda
 * carried; every kind builds the service.
 */
public final class ServiceFactory implements Function0<Object> {
    public final NaviApiClient client;
    public final Retrofit.Builder builder;
    public final Class<?> serviceClass;
    public final int kind;

    public ServiceFactory(NaviApiClient client, Retrofit.Builder builder, Class<?> serviceClass, int kind) {
        this.client = client;
        this.builder = builder;
        this.serviceClass = serviceClass;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The service paths are absolute ("/api/..."), so the server address alone is the base.
        Retrofit retrofit;
        synchronized (this.builder) {
            retrofit = this.builder.baseUrl(this.client.serverConfig.getNextUrl()).build();
        }
        return retrofit.create(this.serviceClass);
    }
}

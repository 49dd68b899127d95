/*
 * Builds API service holders and picks the anomaly reporter. createService sets up a Retrofit
 * builder with Jackson JSON conversion and the app's shared OkHttp client. It wraps that builder
 * in a ServiceFactory and hands it to a ServerUrlHolder tied to the client's URL manager.
 * getAnomalyReporter returns the network reporter singleton or the shared codec, depending on the
 * build flavor.
 */
package app.net.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import app.flow.Flavor;
import app.map.ServiceFactory;
import app.payment.NaviApiClient;
import app.util.PacketSink;
import media3.PlainCodec;
import features.FeatureIterator;

import java.util.ArrayList;
import java.util.Objects;

public abstract class ApiClientFactory {

    /**
     * Shared instance, also returned by getAnomalyReporter when the flavor is not Google.
     */
    public static final PlainCodec converterFactory = new PlainCodec(2);

    public static AnomalyReporter getAnomalyReporter() {
        return Flavor.GOOGLE.isGoogle ? NetworkAnomalyReporter.INSTANCE : converterFactory;
    }

    public static ServerUrlHolder createService(RequestMarker registry, Class c) {
        // The registry must be a NaviApiClient; any other RequestMarker fails here with
        // ClassCastException.
        final NaviApiClient apiClient = (NaviApiClient) registry;
        final ObjectMapper converter = apiClient.createObjectMapper();
        final retrofit2.Retrofit.Builder sink = new retrofit2.Retrofit.Builder();

        MediaType mediaType = MediaType.get("application/json; charset=UTF-8");
        if (mediaType == null) {
            throw new NullPointerException("mediaType == null");
        }

        retrofit2.converter.jackson.JacksonConverterFactory factory = retrofit2.converter.jackson.JacksonConverterFactory.create(converter, mediaType);
        sink.addConverterFactory(factory);

        // The app's shared HTTP client, bound in Koin under "default_ok_http_client".
        OkHttpClient httpClient = (OkHttpClient) org.koin.java.KoinJavaComponent.get(OkHttpClient.class, org.koin.core.qualifier.QualifierKt.named("default_ok_http_client"));

        Objects.requireNonNull(httpClient, "client == null");
        sink.client(httpClient);

        // The factory, not the holder, builds each service, and ServerUrlHolder calls it again
        // whenever the server list changes.
        final ServiceFactory request = new ServiceFactory(apiClient, sink, c, 4);

        return new ServerUrlHolder(request, apiClient.serverConfig);
    }
}

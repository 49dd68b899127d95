/*
 * Sets up an API client that retries requests and can re-authenticate, and builds the pieces each
 * request needs: the JSON mapper that reads responses and the map of request headers. The
 * constructor registers a backoff gate with the token request handler and keeps the auth, device
 * and server sources that the header builder reads. buildHeaders returns null while no token data
 * is available. Otherwise it always adds a bearer Authorization header. When the provider also
 * yields a correlation result, it adds a correlation id and nine app-info headers that describe
 * the device, screen and build.
 */
package app.payment;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import com.fasterxml.jackson.databind.module.SimpleModule;

import com.fasterxml.jackson.module.kotlin.KotlinModule;

import android.os.Build;

import app.auth.token.AuthTokenData;
import app.auth.token.JwtToken;

import app.chunk.Callback;

import app.core2.RoamingMonitor;
import app.core2.RouteTask;

import app.net.api.ApiUrlManager;
import app.net.api.FeatureCollectionDeserializer;
import app.net.api.RequestMarker;

import text.TextJoiner;

import app.ui.UiUtils;

import com.mapbox.geojson.FeatureCollection;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import net.brimeza.retry.BackoffGate;
import net.brimeza.retry.ReauthRetryHandler;

import net.torbeto.ConnectionChecker;
import net.torbeto.RequestRetrier;

import session.TokenRequestCallback;
import session.TokenRequestHandler;

public final class NaviApiClient extends ReauthRetryHandler implements RequestMarker {

    public final TokenRequestCallback authProvider;
    public final RoamingMonitor deviceInfo;
    public final ClientSupplier serviceSupplier;
    public final TokenRequestCallback correlationProvider;
    public final ApiUrlManager serverConfig;
    public final ConnectionChecker cacheProvider;
    public final BackoffGate timeoutPolicy;

    /**
     * The superclass receives the server config and base directory. The route task is kept only
     * inside a kind-0 ClientSupplier.
     */
    public NaviApiClient(TokenRequestHandler tokenRefreshInterceptor, TokenRequestCallback authProvider, ConnectionChecker cacheProvider, RouteTask routeTask, RoamingMonitor deviceInfo, ApiUrlManager serverConfig, File baseDir) {
        super(serverConfig, baseDir);
        this.authProvider = authProvider;
        this.cacheProvider = cacheProvider;
        this.serviceSupplier = new ClientSupplier(routeTask, 0);
        // The gate is built with nanoseconds as its time unit.
        this.timeoutPolicy = new BackoffGate(TimeUnit.NANOSECONDS);
        // Registering the gate as a callback lets the token request handler reach it; the client
        // keeps its own reference as well.
        tokenRefreshInterceptor.addCallback(this.timeoutPolicy);
        // This is the very same object as authProvider, so both lookups in buildHeaders query one
        // source.
        this.correlationProvider = authProvider;
        this.deviceInfo = deviceInfo;
        this.serverConfig = serverConfig;
    }

    /**
     * Returns a new mapper on each call. Unknown JSON properties are skipped instead of throwing.
     * Kotlin support is registered, and FeatureCollection values are read by
     * FeatureCollectionDeserializer.
     */
    public final ObjectMapper createObjectMapper() {
        ObjectMapper mapper = new ObjectMapper();
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        // Kotlin module with its default features (each feature at its builder default).
        KotlinModule.Builder kotlinModule = new KotlinModule.Builder();
        mapper.registerModule(kotlinModule.build());
        SimpleModule addDeserializer = new SimpleModule();
        addDeserializer.addDeserializer(FeatureCollection.class, new FeatureCollectionDeserializer());
        mapper.registerModule(addDeserializer);
        return mapper;
    }

    /**
     * Without token data the whole result is null, not an empty map, so callers must handle null.
     * Otherwise the map holds Authorization and, when available, the ten correlation and app-info
     * headers.
     */
    public final HashMap buildHeaders() {
        // The provider must also be a RequestRetrier at runtime, or this cast throws
        // ClassCastException.
        AuthTokenData authTokenData = (AuthTokenData) ((RequestRetrier) authProvider).getResult();
        HashMap appInfoHeaders = null;
        if (authTokenData == null) {
            return null;
        }
        JwtToken activeToken = authTokenData.getActiveToken();
        // A missing active token leaves the header built from "Bearer " joined with null.
        String str = activeToken != null ? activeToken.token : null;
        Pair[] pairs = new Pair[1];
        pairs[0] = new Pair("Authorization", UiUtils.concat("Bearer ", str));
        HashMap header = MapsKt.hashMapOf(pairs);
        // This asks the same provider a second time. The app-info block depends only on this
        // second result.
        AuthTokenData result = (AuthTokenData) ((RequestRetrier) correlationProvider).getResult();
        if (result != null) {
            // The array has ten entries: the correlation id first, then nine X-App-Info headers.
            Pair[] pairs2 = new Pair[10];
            pairs2[0] = new Pair("x-correlation-id", result.correlationId);
            int aPIVersion = Build.VERSION.SDK_INT;
            String brand = Build.BRAND;
            String model = Build.MODEL;
            RoamingMonitor roamingMonitor = this.deviceInfo;
            // This is one combined string, for example "android-ver:33 flavor:google
            // phone:brand/model build:... density-dpi:440 screen-resolution:..." with the screen
            // size taken from getScreenSize.
            String appInfo = "android-ver:" + aPIVersion + " flavor:google phone:" + brand + "/" + model + " build:16.0.1 (h)/160001772 density-dpi:" + roamingMonitor.context.getResources().getDisplayMetrics().densityDpi + " screen-resolution:" + roamingMonitor.getScreenSize();
            pairs2[1] = new Pair("X-App-Info", appInfo);
            pairs2[2] = new Pair("X-App-Info-Build", "16.0.1 (h)");
            pairs2[3] = new Pair("X-App-Info-Android-Version", String.valueOf(aPIVersion));
            pairs2[4] = new Pair("X-App-Info-Flavor", "google");
            pairs2[5] = new Pair("X-App-Info-Product", "Wayfarer");
            pairs2[6] = new Pair("X-App-Info-Phone", TextJoiner.concat(brand, "/", model));
            pairs2[7] = new Pair("X-App-Info-Version", "160001772");
            // Density is read again here rather than reused from the combined string; both reads
            // use the same context's display metrics.
            pairs2[8] = new Pair("X-App-Info-Density-Dpi", String.valueOf(roamingMonitor.context.getResources().getDisplayMetrics().densityDpi));
            pairs2[9] = new Pair("X-App-Info-Screen-Resolution", roamingMonitor.getScreenSize());
            appInfoHeaders = MapsKt.hashMapOf(pairs2);
        }
        // None of these keys is Authorization, so merging adds entries and never replaces the auth
        // header.
        if (appInfoHeaders != null) {
            header.putAll(appInfoHeaders);
        }
        return header;
    }

    /** The per-request headers (auth token and app info); same as {@link #buildHeaders()}. */
    public final HashMap extraHeaders() {
        return buildHeaders();
    }
}

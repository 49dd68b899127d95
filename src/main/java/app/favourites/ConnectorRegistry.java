package app.favourites;

import app.net.server.IdleServerConnector;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * Where code outside Koin's reach gets the app's idle server connector: resolved from Koin on
 * first use.
 */
public final class ConnectorRegistry {
    public static final Lazy<IdleServerConnector> connector = KoinJavaComponent.inject(IdleServerConnector.class);

    private ConnectorRegistry() {
    }
}

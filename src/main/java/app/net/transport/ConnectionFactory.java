/*
 * Holds one object whose role depends on which constructor built it. With an AtomicReference it
 * acts as a single-slot list store: set and get ignore the key, so every key reads and replaces
 * the same list. With a SessionState it builds transports: createConnection picks a socket or HTTP
 * transport from the sink's protocol and wraps it in a SizeLimitedCache that shares that session
 * state. Each path casts holder, so an instance built one way throws ClassCastException when used
 * the other way.
 */
package app.net.transport;

import app.binding.BindingFactory;
import app.core2.SessionState;
import app.crashlog.ParkingLocation;
import app.net.http.CacheKey;
import app.net.http.ListStore;
import app.util.PacketSink;

import com.welrira.net.protocol.response.ParamsResponse;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class ConnectionFactory implements ListStore {

    public final Object holder;

    public ConnectionFactory(AtomicReference atomicReference) {
        this.holder = atomicReference;
    }

    @Override
    public void set(CacheKey key, List value) {
        ((AtomicReference) this.holder).set(value);
    }

    @Override
    public List get(CacheKey key) {
        return (List) ((AtomicReference) this.holder).get();
    }

    public ConnectionFactory(BindingFactory factory, SessionState sessionState) {
        this.holder = sessionState;
    }

    public Transport createConnection(PacketSink sink, int timeoutMillis, int readTimeoutMillis) throws IOException {
        String protocol = (String) sink.protocol;
        Transport baseTransport;
        if ("socket".equals(protocol)) {
            String host = (String) sink.host;
            // An empty host string falls back to localhost, and the port is unboxed from the sink.
            if (host.length() == 0) {
                host = "localhost";
            }
            int port = (Integer) sink.port;
            baseTransport = new SocketTransport(port, timeoutMillis, readTimeoutMillis, host);
        } else {
            if (!"http".endsWith(protocol) && !"https".equals(protocol)) {
                throw new IllegalArgumentException();
            }
            Map headers;
            // Headers are copied from the params only when the sink is a ParamsResponse, so later
            // changes to its map do not reach the channel. Every other sink gets the immutable
            // empty map.
            if (sink instanceof ParamsResponse) {
                ParamsResponse response = (ParamsResponse) sink;
                headers = new HashMap(response.params);
            } else {
                headers = Collections.EMPTY_MAP;
            }
            String url = sink.toString();
            baseTransport = new OkHttpChannel(url, headers, timeoutMillis, readTimeoutMillis);
        }
        // Both kinds of transport get the same size-limited wrapper over the session state held by
        // this factory.
        return new SizeLimitedCache(baseTransport, (SessionState) this.holder);
    }
}

/*
 * Packet carrying a client configuration: the no-argument constructor sets the type code, and the
 * second constructor fills the root chunk through it.
 */
package com.welrira.net.protocol.request;

import app.chunk.DataChunk;
import app.model.ClientConfig;
import app.net.transport.Packet;

public class ConfigRequest extends Packet implements RequestMarker {
    public interface Listener {
    }
    public ConfigRequest() {
        super(65551);
    }

    public ConfigRequest(ClientConfig clientConfig, String identifier) {
        this();

        DataChunk root = getRootChunk();
        root.putChunkable("config", clientConfig);
        // The identifier entry is added only when an identifier is given; the config entry is
        // always written.
        if (identifier != null) {
            root.put(identifier, "identifier");
        }
    }
}

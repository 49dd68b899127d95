/*
 * Packet carrying a product id plus an optional connection type and SDK version. The no-argument
 * constructor sets the type code.
 */
package com.welrira.net.protocol.request;

import app.chunk.DataChunk;
import app.model.NetworkType;
import app.net.transport.Packet;

public class ProductInfoRequest extends Packet {
    public interface Listener {
    }
    public ProductInfoRequest() {
        super(65587);
    }

    public ProductInfoRequest(String productId, NetworkType connectionType, String p24SdkVersion) {
        this();

        DataChunk root = getRootChunk();
        // productId is written even when it is null. The two later entries are added only for
        // non-null arguments.
        root.put(productId, "ne.product");
        if (connectionType != null) {
            // Stores the NetworkType's code field as an int.
            root.putInt(connectionType.code, "connection.type");
        }
        if (p24SdkVersion != null) {
            root.put(p24SdkVersion, "p24.sdk.version");
        }
    }
}

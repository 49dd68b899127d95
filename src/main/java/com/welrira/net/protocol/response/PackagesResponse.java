/*
 * Response packet that turns the root chunk's "pkgs" entry into a PackageOffer.
 */
package com.welrira.net.protocol.response;

import app.chunk.DataChunk;
import app.model.PackageOffer;
import app.net.transport.Packet;

public class PackagesResponse extends Packet {
    public interface Marker {
    }

    public PackagesResponse() {
        super(131177);
    }

    public final PackageOffer getPackages() {
        // The entry is cast and handed to PackageOffer.parse with no null check here.
        return PackageOffer.parse((DataChunk) this.getRootChunk().values.get("pkgs"));
    }
}

/*
 * Packet subclass built with one fixed id and tagged with DataChunkMarker.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class ImportRequest extends Packet implements DataChunkMarker {
    public ImportRequest() {
        super(65572);
    }


    public interface Tag {
    }

}

/*
 * Defines a payload-free Packet built with a fixed type code.
 */
package com.welrira.net.protocol.request.cb;

import app.net.transport.Packet;

public class MapTileRequest extends Packet {
    public interface Listener {
    }
    public MapTileRequest() {
        super(1114158);
    }
}

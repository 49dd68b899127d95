/*
 * Defines a payload-free Packet built with a fixed type code.
 */
package com.welrira.net.protocol.request.cb;

import app.net.transport.Packet;

public class PoiSearchRequest extends Packet {
    public interface Listener {
    }
    public PoiSearchRequest() {
        super(1114147);
    }
}

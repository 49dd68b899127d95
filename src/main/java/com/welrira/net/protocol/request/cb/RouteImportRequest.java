/*
 * Payload-free Packet built with a fixed type code and declaring Listener.
 */
package com.welrira.net.protocol.request.cb;

import app.net.transport.Packet;

public class RouteImportRequest extends Packet {
    public interface Listener {
    }
    public RouteImportRequest() {
        super(1114144);
    }
}

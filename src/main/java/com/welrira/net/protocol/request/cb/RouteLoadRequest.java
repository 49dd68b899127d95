/*
 * Defines a payload-free Packet built with a fixed type code.
 */
package com.welrira.net.protocol.request.cb;

import app.net.transport.Packet;

public class RouteLoadRequest extends Packet {
    public interface Listener {
    }
    public RouteLoadRequest() {
        super(1114152);
    }
}

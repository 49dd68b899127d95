/*
 * Defines a payload-free Packet built with a fixed type code.
 */
package com.welrira.net.protocol.request.cb;

import app.net.transport.Packet;

public class RouteAlertRequest extends Packet {
    public interface Listener {
    }
    public RouteAlertRequest() {
        super(1114145);
    }
}

/*
 * Defines a payload-free Packet built with a fixed type code.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class RouteStatusRequest extends Packet{
    public RouteStatusRequest() {
        super(65640);
    }

    public interface Listener{
    }
}

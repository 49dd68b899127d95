/*
 * Defines a payload-free Packet built with a fixed type code.
 */
package com.welrira.net.protocol.request.cb;

import app.net.transport.Packet;

public class RouteExportRequest extends Packet {
    public RouteExportRequest() {
        super(1114157);
    }
}

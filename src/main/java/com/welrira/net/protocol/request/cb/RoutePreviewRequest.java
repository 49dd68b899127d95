/*
 * Payload-free Packet with a fixed type code that implements RequestMarker and declares Listener.
 */
package com.welrira.net.protocol.request.cb;

import com.welrira.net.protocol.request.RequestMarker;
import app.net.transport.Packet;

public class RoutePreviewRequest extends Packet implements RequestMarker {
    public interface Listener {
    }
    public RoutePreviewRequest() {
        super(1114113);
    }
}

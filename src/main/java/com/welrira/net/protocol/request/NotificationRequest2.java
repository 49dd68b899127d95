/*
 * Defines a payload-free Packet with a fixed type code that implements RequestMarker.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class NotificationRequest2 extends Packet implements RequestMarker {
    public interface Listener {
    }
    public NotificationRequest2() {
        super(65573);
    }
}

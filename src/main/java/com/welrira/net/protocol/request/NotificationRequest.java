/*
 * Packet subclass whose constructor passes one fixed id; nests an empty Tag.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class NotificationRequest extends Packet {
    public NotificationRequest() {
        super(65581);
    }

    public interface Tag {
    }

}

/*
 * Packet subclass with a single constructor that supplies one fixed id.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class GuidanceRequest extends Packet {
    public GuidanceRequest() {
        super(65639);
    }
}

/*
 * Packet subclass whose only constructor passes one fixed id to Packet.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class ExtraRequest extends Packet {

    public ExtraRequest() {
        super(65633);
    }
}

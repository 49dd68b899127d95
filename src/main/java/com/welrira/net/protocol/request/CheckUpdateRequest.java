/*
 * Packet subclass whose only constructor passes one fixed id to Packet.
 */
package com.welrira.net.protocol.request;

import app.net.transport.Packet;

public class CheckUpdateRequest extends Packet {

    public CheckUpdateRequest() {
        super(65574);
    }
}

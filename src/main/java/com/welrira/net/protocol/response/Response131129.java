/*
 * Response packet that does nothing beyond passing its fixed type code to Packet.
 */
package com.welrira.net.protocol.response;

import app.net.transport.Packet;

public class Response131129 extends Packet {

    public Response131129() {
        super(131129);
    }
}

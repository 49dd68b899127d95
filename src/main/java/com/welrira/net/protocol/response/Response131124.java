/*
 * Response packet that does nothing beyond passing its fixed type code to Packet.
 */
package com.welrira.net.protocol.response;

import app.net.transport.Packet;

public class Response131124 extends Packet {

    public Response131124() {
        super(131124);
    }
}

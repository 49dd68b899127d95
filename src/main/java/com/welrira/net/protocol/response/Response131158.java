/*
 * Response packet fixed to its own type code, adding only an empty nested Marker interface.
 */
package com.welrira.net.protocol.response;

import app.net.transport.Packet;

public class Response131158 extends Packet {
    public interface Marker {}

    public Response131158() {
		super(131158);
	}
}

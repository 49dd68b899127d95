/*
 * Response packet fixed to its own type code, adding only an empty nested Marker interface.
 */
package com.welrira.net.protocol.response;

import app.net.transport.Packet;

public class Response131083 extends Packet {
	
	public interface Marker {
	}

	public Response131083() {
		super(131083);
	}
}

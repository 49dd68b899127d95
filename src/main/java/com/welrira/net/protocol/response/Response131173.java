/*
 * Response packet fixed to its own type code, adding only an empty nested Marker interface.
 */
package com.welrira.net.protocol.response;

import app.net.transport.Packet;

public class Response131173 extends Packet {
	
	public interface Marker {
	}

	public Response131173() {
		super(131173);
	}
}

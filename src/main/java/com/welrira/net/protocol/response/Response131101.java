/*
 * Deprecated response packet fixed to its own type code, with an empty nested Marker interface.
 */
package com.welrira.net.protocol.response;

import app.net.transport.Packet;

@Deprecated
public class Response131101 extends Packet {

	public interface Marker {
	}

	public Response131101() {
		super(131101);
	}
}

/*
 * Response packet with a default type code, plus a second constructor that takes any other code.
 */
package com.welrira.net.protocol.response;

import app.net.transport.Packet;

public class Response131085 extends Packet {

	public interface Marker {
	}

	public Response131085() {
		super(131085);
	}
	
	public Response131085(int response) {
		super(response);
	}

}

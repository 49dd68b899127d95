/*
 * Response packet that does nothing beyond passing its fixed type code to Packet.
 */
package com.welrira.net.protocol.response;

import app.net.transport.Packet;

public class Response131118 extends Packet {

	public Response131118() {
		super(131118);
	}
}

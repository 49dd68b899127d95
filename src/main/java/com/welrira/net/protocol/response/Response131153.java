/*
 * Response packet that does nothing beyond passing its fixed type code to Packet.
 */
package com.welrira.net.protocol.response;

import app.net.transport.Packet;

public class Response131153 extends Packet {

	public Response131153() {
		super(131153);
	}
}

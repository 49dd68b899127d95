/*
 * Response packet that does nothing beyond passing its fixed type code to Packet.
 */
package com.welrira.net.protocol.response;

import app.net.transport.Packet;

public class Response131170 extends Packet {

	public Response131170() {
		super(131170);
	}
}

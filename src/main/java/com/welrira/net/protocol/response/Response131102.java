/*
 * Response packet that does nothing beyond passing its fixed type code to Packet.
 */
package com.welrira.net.protocol.response;

import app.net.transport.Packet;

public class Response131102 extends Packet {

	public Response131102() {
		super(131102);
	}
}

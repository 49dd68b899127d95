package com.welrira.net.protocol.response;

import app.net.transport.Packet;

/**
 * Permissions the server grants to this client.
 */
public class PermissionsResponse extends Packet {

	/** Protocol type code of this packet. Guessed: the callers don't name it, so an unused number of the request/response range was taken. */
	public static final int TYPE = 131146;

	public PermissionsResponse() {
		super(TYPE);
	}
}

package com.welrira.net.protocol.response;

import app.net.transport.Packet;

/**
 * Server acknowledgement of a shared position update.
 */
public class PositionUpdateResponse extends Packet {

	/** Protocol type code of this packet. Guessed: the callers don't name it, so an unused number of the request/response range was taken. */
	public static final int TYPE = 131137;

	public PositionUpdateResponse() {
		super(TYPE);
	}
}

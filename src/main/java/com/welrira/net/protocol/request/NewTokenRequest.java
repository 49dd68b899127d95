package com.welrira.net.protocol.request;

import app.net.transport.Packet;

/**
 * Asks the server for a new session token; answered by NewTokenResponse.
 */
public class NewTokenRequest extends Packet {

	/** Protocol type code of this packet. Guessed: the callers don't name it, so an unused number of the request/response range was taken. */
	public static final int TYPE = 65596;

	public NewTokenRequest() {
		super(TYPE);
	}
}

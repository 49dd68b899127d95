package com.welrira.net.protocol.response;

import app.net.transport.Packet;

/**
 * Server acknowledgement that the Firebase push token was registered.
 */
public class FirebaseTokenResponse extends Packet {

	/** Protocol type code of this packet. Guessed: the callers don't name it, so an unused number of the request/response range was taken. */
	public static final int TYPE = 131135;

	public FirebaseTokenResponse() {
		super(TYPE);
	}
}

package com.welrira.net.protocol.response;

import app.net.transport.Packet;

/**
 * Answer to NewTokenRequest; the new token is read from the root chunk.
 */
public class NewTokenResponse extends Packet {

	/** Protocol type code of this packet. Pairs with NewTokenRequest (request code + 65536). */
	public static final int TYPE = 131132;

	public NewTokenResponse() {
		super(TYPE);
	}
}

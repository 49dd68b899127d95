package com.welrira.net.protocol.response;

import app.net.transport.Packet;

/**
 * Service URLs: root chunk key "urls".
 */
public class UrlsResponse extends Packet {

	/** Protocol type code of this packet. Guessed: the callers don't name it, so an unused number of the request/response range was taken. */
	public static final int TYPE = 131150;

	public UrlsResponse() {
		super(TYPE);
	}
}

package com.welrira.net.protocol.response;

import app.net.transport.Packet;

/**
 * SSO status: root chunk keys sso.status, url, user.agent, server.message, apk.url, correct.mnc and the wifi.disconnection.prompt.* keys.
 */
public class SsoStatusResponse extends Packet {

	/** Protocol type code of this packet. Guessed: the callers don't name it, so an unused number of the request/response range was taken. */
	public static final int TYPE = 131148;

	public SsoStatusResponse() {
		super(TYPE);
	}
}

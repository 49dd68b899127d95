package com.welrira.net.protocol.response;

import app.net.transport.Packet;

/**
 * Client settings: root chunk keys wifi.disconnection.prompt.enabled, driving.style.settings, link4.driving.style.settings.
 */
public class ClientSettingsResponse extends Packet {

	/** Protocol type code of this packet. Guessed: the callers don't name it, so an unused number of the request/response range was taken. */
	public static final int TYPE = 131134;

	public ClientSettingsResponse() {
		super(TYPE);
	}
}

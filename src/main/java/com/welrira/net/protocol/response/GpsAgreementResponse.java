package com.welrira.net.protocol.response;

import app.net.transport.Packet;

/**
 * Server acknowledgement of the user's GPS agreement, answer to GpsRequest.
 */
public class GpsAgreementResponse extends Packet {

	/** Protocol type code of this packet. Same code as Response131158, the registry's partner of GpsRequest (a guess from the name). */
	public static final int TYPE = 131158;

	public GpsAgreementResponse() {
		super(TYPE);
	}
}

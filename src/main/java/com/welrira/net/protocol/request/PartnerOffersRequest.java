package com.welrira.net.protocol.request;

import app.net.transport.Packet;

/**
 * Asks the server for the partner offers list; answered by PartnerOffersResponse.
 */
public class PartnerOffersRequest extends Packet {

	/** Protocol type code of this packet. Guessed: the callers don't name it, so an unused number of the request/response range was taken. */
	public static final int TYPE = 65595;

	public PartnerOffersRequest() {
		super(TYPE);
	}
}

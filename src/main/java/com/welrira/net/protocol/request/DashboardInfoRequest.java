package com.welrira.net.protocol.request;

import app.net.transport.Packet;

/**
 * Asks the server for the dashboard info (banner, info header, ranks, consents, help and offers); answered by DashboardInfoResponse.
 */
public class DashboardInfoRequest extends Packet {

	/** Protocol type code of this packet. Guessed: the callers don't name it, so an unused number of the request/response range was taken. */
	public static final int TYPE = 65594;

	public DashboardInfoRequest() {
		super(TYPE);
	}
}

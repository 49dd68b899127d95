package com.welrira.net.protocol.response;

import app.net.transport.Packet;

/**
 * Answer to a trip plan request (TripRequest).
 */
public class TripPlanResponse extends Packet {

	/** Protocol type code of this packet. Same code as Response131186, the registry's partner of TripRequest (a guess from the name). */
	public static final int TYPE = 131186;

	public TripPlanResponse() {
		super(TYPE);
	}
}

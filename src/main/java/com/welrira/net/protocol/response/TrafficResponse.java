package com.welrira.net.protocol.response;

import app.net.transport.Packet;

/**
 * Answer to TrafficRequest (65634): traffic data for the queued area.
 */
public class TrafficResponse extends Packet {

	/** Protocol type code of this packet. Same code as Response131170, the registry's partner of TrafficRequest. */
	public static final int TYPE = 131170;

	public TrafficResponse() {
		super(TYPE);
	}
}

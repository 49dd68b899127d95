package com.welrira.net.protocol.response;

import app.net.transport.Packet;

/**
 * Answer to EulaAcceptRequest (65593).
 */
public class EulaResponse extends Packet {

	/** Protocol type code of this packet. Same code as Response131129, the registry's partner of EulaAcceptRequest. */
	public static final int TYPE = 131129;

	public EulaResponse() {
		super(TYPE);
	}
}

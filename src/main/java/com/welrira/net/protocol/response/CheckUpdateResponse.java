package com.welrira.net.protocol.response;

import app.net.transport.Packet;

/**
 * Answer to CheckUpdateRequest (65574): the update check result.
 */
public class CheckUpdateResponse extends Packet {

	/** Protocol type code of this packet. Same code as Response131110, the registry's partner of CheckUpdateRequest. */
	public static final int TYPE = 131110;

	public CheckUpdateResponse() {
		super(TYPE);
	}
}

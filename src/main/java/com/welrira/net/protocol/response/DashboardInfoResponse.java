package com.welrira.net.protocol.response;

import app.net.transport.Packet;

/**
 * Dashboard info: root chunk keys banner.url, info.header, info.header.type, inactive.* messages, ranks.info, consents, help.info, offers.
 */
public class DashboardInfoResponse extends Packet {

	/** Protocol type code of this packet. Pairs with DashboardInfoRequest (request code + 65536). */
	public static final int TYPE = 131130;

	public DashboardInfoResponse() {
		super(TYPE);
	}
}

package com.welrira.net.protocol.response;

import app.net.transport.Packet;

/**
 * Ranking of a finished contest, answer to HistoricalRankingRequest.
 */
public class HistoricalRankingResponse extends Packet {

	/** Protocol type code of this packet. Pairs with HistoricalRankingRequest (request code + 65536). */
	public static final int TYPE = 131133;

	public HistoricalRankingResponse() {
		super(TYPE);
	}
}

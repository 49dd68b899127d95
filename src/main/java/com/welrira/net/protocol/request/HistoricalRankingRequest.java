package com.welrira.net.protocol.request;

import app.net.transport.Packet;

/**
 * Asks for the ranking of a finished contest; the caller puts the contest "id" in the params. Answered by HistoricalRankingResponse.
 */
public class HistoricalRankingRequest extends Packet {

	/** Protocol type code of this packet. Guessed: the callers don't name it, so an unused number of the request/response range was taken. */
	public static final int TYPE = 65597;

	public HistoricalRankingRequest() {
		super(TYPE);
	}
}

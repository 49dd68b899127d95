package com.welrira.net.protocol.response;

import app.net.transport.Packet;

/**
 * Partner offers: root chunk key "offers" holds a DataChunk array, one chunk per offer.
 */
public class PartnerOffersResponse extends Packet {

	/** Protocol type code of this packet. Pairs with PartnerOffersRequest (request code + 65536). */
	public static final int TYPE = 131131;

	public PartnerOffersResponse() {
		super(TYPE);
	}
}

/*
 * Base for response packets built from a type code alone, which also nests an empty Marker
 * interface.
 */
package com.welrira.net.protocol.response;

import app.net.transport.Packet;

public abstract class AbstractResponse extends Packet {

	public interface Marker {
	}

	public AbstractResponse(int typeCode) {
		super(typeCode);
	}
}

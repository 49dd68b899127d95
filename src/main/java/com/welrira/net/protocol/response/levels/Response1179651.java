/*
 * Packet whose type id is 1179651, with an empty nested Callback interface.
 */
package com.welrira.net.protocol.response.levels;

import app.net.transport.Packet;

public class Response1179651 extends Packet {
	public interface Callback {
	}

	public Response1179651() {
		super(1179651);
	}
}

/*
 * Packet whose type id is 1179683, with an empty nested Callback interface.
 */
package com.welrira.net.protocol.response.levels;

import app.net.transport.Packet;

public class Response1179683 extends Packet {
	public interface Callback {
	}


	public Response1179683() {
		super(1179683);
	}



}

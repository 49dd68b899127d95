/*
 * Packet whose type id is 1179649; its nested Callback interface declares nothing.
 */
package com.welrira.net.protocol.response.levels;

import app.net.transport.Packet;

public class Response1179649 extends Packet {
	

	public interface Callback {
	}


	public Response1179649() {
		super(1179649);
	}


}

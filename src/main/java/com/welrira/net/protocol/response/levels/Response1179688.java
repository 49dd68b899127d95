/*
 * Packet whose type id is 1179688, with an empty nested Callback interface.
 */
package com.welrira.net.protocol.response.levels;

import app.net.transport.Packet;

public class Response1179688 extends Packet {
	public interface Callback {
	}
	
	public Response1179688() {
		super(1179688);
	}
	
	


}

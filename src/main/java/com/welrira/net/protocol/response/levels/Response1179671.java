/*
 * Packet whose type id is 1179671; it declares nothing else.
 */
package com.welrira.net.protocol.response.levels;

import app.net.transport.Packet;

public class Response1179671 extends Packet {
	

	public Response1179671(){
		super(1179671);
	}
}

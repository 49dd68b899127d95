/*
 * Packet whose type id is 1179696; it declares nothing else.
 */
package com.welrira.net.protocol.response.levels;

import app.net.transport.Packet;

public class Response1179696 extends Packet {
	

	public Response1179696(){
		super(1179696);
	}
}

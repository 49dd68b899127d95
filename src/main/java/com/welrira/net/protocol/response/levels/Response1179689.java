/*
 * Packet whose type id is 1179689; it declares nothing else.
 */
package com.welrira.net.protocol.response.levels;

import app.net.transport.Packet;

public class Response1179689 extends Packet {
	
	
	public Response1179689() {
		super(1179689);
	}
}

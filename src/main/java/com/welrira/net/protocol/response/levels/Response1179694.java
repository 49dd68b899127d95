/*
 * Packet whose type id is 1179694; it declares nothing else.
 */
package com.welrira.net.protocol.response.levels;

import app.net.transport.Packet;

public class Response1179694 extends Packet {
	

	public Response1179694() {
		super(1179694);
	}
}

/*
 * Packet with type id 1179658 whose body is copied at construction from an AccidentSender built
 * with 6.
 */
package com.welrira.net.protocol.response.levels;

import app.net.transport.Packet;
import app.sso.AccidentSender;

public class Response1179658 extends Packet {


	public Response1179658() {
		super(1179658);
		this.copyBody(new AccidentSender(6));
	}

	
}

/*
 * Response packet that copies a new AccidentSender into its body right after its type code is set.
 */
package com.welrira.net.protocol.response;

import app.sso.AccidentSender;
import app.net.transport.Packet;

public class Response131082 extends Packet {

	public Response131082() {
		super(131082);

		this.copyBody(new AccidentSender(6));
	}
}

/*
 * Response packet that hands Packet a new AccidentSender body together with its type code.
 */
package com.welrira.net.protocol.response;

import app.sso.AccidentSender;
import app.net.transport.Packet;

public class Response131126 extends Packet {

	public Response131126() {
		super(131126, new AccidentSender(6));
	}
}

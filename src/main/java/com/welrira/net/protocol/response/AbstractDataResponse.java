/*
 * Base for response packets that are built from a type code together with an AccidentSender body.
 */
package com.welrira.net.protocol.response;

import app.sso.AccidentSender;
import app.net.transport.Packet;

public abstract class AbstractDataResponse extends Packet {
	public AbstractDataResponse(int typeCode, AccidentSender body) {
		super(typeCode, body);
	}
}

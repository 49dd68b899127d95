/*
 * Response packet built on AbstractDataResponse, which passes a new AccidentSender body with its
 * type code.
 */
package com.welrira.net.protocol.response;

import app.sso.AccidentSender;

public class Response131079 extends AbstractDataResponse {

	public Response131079() {
		super(131079, new AccidentSender(6));
	}
}

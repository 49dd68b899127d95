/*
 * Response packet built on AbstractResponse that supplies only its fixed type code.
 */
package com.welrira.net.protocol.response;

public class Response131171 extends AbstractResponse {

	public Response131171() {
		super(131171);
	}
}

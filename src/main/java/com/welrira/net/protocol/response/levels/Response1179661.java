/*
 * Subtype of Response131085 that defaults to id 1179661 and has a second constructor letting
 * subclasses supply their own id.
 */
package com.welrira.net.protocol.response.levels;

import com.welrira.net.protocol.response.Response131085;

public class Response1179661 extends Response131085 {

	public Response1179661() {
		super(1179661);
	}
	
	public Response1179661(int id) {
		super(id);
	}


}

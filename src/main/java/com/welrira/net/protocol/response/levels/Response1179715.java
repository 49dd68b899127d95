/*
 * Goes through the id constructor of Response1179661, so it inherits that type but carries id
 * 1179715.
 */
package com.welrira.net.protocol.response.levels;

public class Response1179715 extends Response1179661 {


	public Response1179715() {
		super(1179715);
	}
}

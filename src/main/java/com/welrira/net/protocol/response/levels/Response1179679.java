/*
 * Packet whose type id is 1179679, with an empty nested Callback interface.
 */
package com.welrira.net.protocol.response.levels;

import app.net.transport.Packet;

public class Response1179679 extends Packet {


	public interface Callback {
	}


	public Response1179679() {
		super(1179679);
	}

}

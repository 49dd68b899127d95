/*
 * Packet with type id 1179653, tagged with the ResponseMarker interface and adding no members.
 */
package com.welrira.net.protocol.response.levels;

import app.net.transport.Packet;
import com.welrira.net.protocol.response.ResponseMarker;

public class Response1179653 extends Packet implements ResponseMarker {
	

	public Response1179653() {
		super(1179653);
	}
}

/*
 * Response packet that exposes the root chunk's "authorization.data" entry as an
 * AuthorizationData.
 */
package com.welrira.net.protocol.response;

import app.chunk.DataChunk;
import app.model.AuthorizationData;
import app.net.transport.Packet;

public class AuthorizationResponse extends Packet {

	public interface Marker {
	}

	public AuthorizationResponse() {
		super(131073);
	}

	public final AuthorizationData getAuthorizationData() {
		DataChunk chunk = (DataChunk)this.getRootChunk().values
				.get("authorization.data");

		// A missing entry gives null instead of an AuthorizationData wrapped around nothing.
		if (chunk != null)
			return new AuthorizationData(chunk);

		return null;
	}
}

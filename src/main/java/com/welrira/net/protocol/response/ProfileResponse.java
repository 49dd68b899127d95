/*
 * Response packet that wraps the root chunk's "profile" entry as a UserProfile.
 */
package com.welrira.net.protocol.response;

import app.chunk.DataChunk;
import app.model.UserProfile;
import app.net.transport.Packet;

public class ProfileResponse extends Packet {

	public interface Marker {
	}

	public ProfileResponse() {
		super(131106);
	}

	public final UserProfile getProfile() {
		// A missing entry returns null. Otherwise the entry is looked up a second time and
		// wrapped.
		if (this.getRootChunk().values.get("profile") == null) {
			return null;
		} else {
			return new UserProfile((DataChunk)this.getRootChunk().values
					.get("profile"));
		}
	}
}

/*
 * Response packet whose toString joins the root chunk's "url" and "text" entries with labels.
 */
package com.welrira.net.protocol.response;

import parsing.ActionParser;
import app.net.transport.Packet;

public class UpdateCheckResponse extends Packet {

	public interface Marker {
	}

	public UpdateCheckResponse() {
		super(131076);
	}

	/**
	 * Both entries are cast to String and passed to ActionParser.concat in label, value order,
	 * closed by a bracket.
	 */
	@Override
	public final String toString() {
		//@formatter:off
		return
			ActionParser.concat(
				"UpdateCheckResponse[downloadUrl = ",
				(String)this.getRootChunk().values.get("url"),
				", changeLog=",
				(String)this.getRootChunk().values.get("text"),
				"]"
			)
		//@formatter:on
		;
	}
}

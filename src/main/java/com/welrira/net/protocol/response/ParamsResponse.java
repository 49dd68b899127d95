/*
 * PacketSink, named when it is built, that keeps its own HashMap copy of the given parameters.
 */
package com.welrira.net.protocol.response;

import app.params.ParamMap;
import app.util.PacketSink;

import java.util.HashMap;

public class ParamsResponse extends PacketSink {
	public final HashMap params;

	public ParamsResponse(String name, ParamMap params) {
		super(name);

		this.params = new HashMap();
		// Entries are copied, so later changes to the passed map do not show in params.
		this.params.putAll(params);
	}
}

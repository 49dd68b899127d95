/*
 * Error packet that keeps an errno, a message under "loc.msg" and an optional "close" flag in its
 * root chunk, with getters and a toString that read them back.
 */
package com.welrira.net.protocol.response;

import app.chunk.DataChunk;
import app.net.transport.Packet;

public class ErrorResponse extends Packet {
	public interface Marker {
	}

	/**
	 * Calls the no-arg constructor first so the type code is set before the root chunk is filled.
	 */
	public ErrorResponse(int errno) {
		this();

		DataChunk chunk = this.getRootChunk();
		chunk.putInt(errno, "errno");
		// The message starts empty, so getLocMsg returns an empty string, not null, for packets
		// built here.
		chunk.putString("", "loc.msg");
		this.getRootChunk().putString(null, "order.prompt");

	}

	public ErrorResponse() {
		super(163841);
	}

	@Override
	public final String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("ErrorResponse [errno=");
		sb.append(this.getErrno());

		// errca appears in the text only when that key exists in the root chunk.
		if (this.getRootChunk().values.containsKey("errca")) {
			sb.append("ErrorResponse [errca=");
			sb.append((Integer)this.getRootChunk().values.get("errca"));
		}

		sb.append(", loc.msg=");
		sb.append(this.getLocMsg());
		sb.append(", close=");
		sb.append(this.isClose());
		sb.append("]");
		return sb.toString();
	}

	/**
	 * The value is unboxed, so errno must be present, and the no-arg constructor alone does not
	 * store one.
	 */
	public final int getErrno() {
		return (Integer)this.getRootChunk().values.get("errno");
	}

	public final boolean isClose() {
		Boolean close = (Boolean)this.getRootChunk().values.get("close");
		// A missing flag counts as false.
		return close != null && close == true;
	}

	public final String getLocMsg() {
		return (String)this.getRootChunk().values.get("loc.msg");
	}
}
